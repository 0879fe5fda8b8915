/*
 * Holds alarm counts for each kind of equipment, in a response-shaped tree reached by
 * getDatas().getIndexAlarmNums().getAlarmListNums(). Each level only stores what its setter
 * receives, and each count is kept as a String. Unlike GetHostFormB, none of these classes
 * implements Serializable, so the tree cannot go through Java serialization as it stands.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class HomeshuliangInfo {

    private String status;
    /**
     * status and msgs are stored untouched; nothing here reads them, so success checks are left to
     * the caller.
     */
    private String msgs;
    /**
     * datas and each nested reference below it stay null until set, so every step of the
     * three-level chain needs a null check before the counts are read.
     */
    private DatasBean datas;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private IndexAlarmNumsBean indexAlarmNums;

        public IndexAlarmNumsBean getIndexAlarmNums() {
            return indexAlarmNums;
        }

        public void setIndexAlarmNums(IndexAlarmNumsBean indexAlarmNums) {
            this.indexAlarmNums = indexAlarmNums;
        }

        /**
         * Wraps a single field, AlarmListNums. The field starts with a capital letter, but its
         * accessors are getAlarmListNums and setAlarmListNums.
         */
        public static class IndexAlarmNumsBean {

            private AlarmListNumsBean AlarmListNums;

            public AlarmListNumsBean getAlarmListNums() {
                return AlarmListNums;
            }

            public void setAlarmListNums(AlarmListNumsBean AlarmListNums) {
                this.AlarmListNums = AlarmListNums;
            }

            /**
             * Twelve counts, all stored as text. A caller that sums or compares them must parse
             * each one: Integer.parseInt("4") + Integer.parseInt("2") gives 6, while a null or
             * empty count throws NumberFormatException.
             */
            public static class AlarmListNumsBean {

                private String elecAlarmNum;
                /**
                 * This one field is reached through two accessor pairs,
                 * getiWaterAlarmCounts/setiWaterAlarmCounts and
                 * getIWaterAlarmCounts/setIWaterAlarmCounts. Whichever setter runs last decides
                 * the value both getters return.
                 */
                private String iWaterAlarmCounts;
                /**
                 * WirelessManual and Acousto_Optic keep their capitalised and underscored names in
                 * the accessors getWirelessManual and getAcousto_Optic.
                 */
                private String WirelessManual;
                private String Acousto_Optic;
                private String fireSysNum;
                private String electricalFireNum;
                private String flammableGasNum;
                private String fireProofDoor;
                private String gasFire;
                private String firePower;
                private String emergencyEvacuation;
                private String outDoorFireHydrant;

                public String getElecAlarmNum() {
                    return elecAlarmNum;
                }

                public void setElecAlarmNum(String elecAlarmNum) {
                    this.elecAlarmNum = elecAlarmNum;
                }

                public String getiWaterAlarmCounts() {
                    return iWaterAlarmCounts;
                }

                public void setiWaterAlarmCounts(String iWaterAlarmCounts) {
                    this.iWaterAlarmCounts = iWaterAlarmCounts;
                }

                public String getWirelessManual() {
                    return WirelessManual;
                }

                public void setWirelessManual(String WirelessManual) {
                    this.WirelessManual = WirelessManual;
                }

                public String getAcousto_Optic() {
                    return Acousto_Optic;
                }

                public void setAcousto_Optic(String Acousto_Optic) {
                    this.Acousto_Optic = Acousto_Optic;
                }

                public String getFireSysNum() {
                    return fireSysNum;
                }

                public void setFireSysNum(String fireSysNum) {
                    this.fireSysNum = fireSysNum;
                }

                /**
                 * This getter reads the same field as getiWaterAlarmCounts. For example, after
                 * setIWaterAlarmCounts("5"), both getters return "5".
                 */
                public String getIWaterAlarmCounts() {
                    return iWaterAlarmCounts;
                }

                public void setIWaterAlarmCounts(String IWaterAlarmCounts) {
                    this.iWaterAlarmCounts = IWaterAlarmCounts;
                }

                public String getElectricalFireNum() {
                    return electricalFireNum;
                }

                public void setElectricalFireNum(String electricalFireNum) {
                    this.electricalFireNum = electricalFireNum;
                }

                public String getFlammableGasNum() {
                    return flammableGasNum;
                }

                public void setFlammableGasNum(String flammableGasNum) {
                    this.flammableGasNum = flammableGasNum;
                }

                public String getFireProofDoor() {
                    return fireProofDoor;
                }

                public void setFireProofDoor(String fireProofDoor) {
                    this.fireProofDoor = fireProofDoor;
                }

                public String getGasFire() {
                    return gasFire;
                }

                public void setGasFire(String gasFire) {
                    this.gasFire = gasFire;
                }

                public String getFirePower() {
                    return firePower;
                }

                public void setFirePower(String firePower) {
                    this.firePower = firePower;
                }

                public String getEmergencyEvacuation() {
                    return emergencyEvacuation;
                }

                public void setEmergencyEvacuation(String emergencyEvacuation) {
                    this.emergencyEvacuation = emergencyEvacuation;
                }

                public String getOutDoorFireHydrant() {
                    return outDoorFireHydrant;
                }

                public void setOutDoorFireHydrant(String outDoorFireHydrant) {
                    this.outDoorFireHydrant = outDoorFireHydrant;
                }
            }
        }
    }
}
