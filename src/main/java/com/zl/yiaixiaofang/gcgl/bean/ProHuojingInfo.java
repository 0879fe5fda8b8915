/*
 * Models the response for one alarmHisDetail. The outer bean holds status and msgs, plus a
 * DatasBean wrapping a single AlarmHisDetailBean with proCodeHis, projectNameHis, alarmTypeHis,
 * two position strings, deviceInf, alarmTimeHis, firstPersonMeg and equipTypeHis. The nested
 * classes are static, and every field is a String left null until set. Callers reading a detail
 * must therefore check getDatas() and getAlarmHisDetail() for null first.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class ProHuojingInfo {

    /**
     * The envelope has the same status, msgs and datas shape as ProCaozuoDetailsBean and NfcBean,
     * but each bean declares its own DatasBean, so the three types are not interchangeable.
     */
    private String status;
    private String msgs;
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

        private AlarmHisDetailBean alarmHisDetail;

        public AlarmHisDetailBean getAlarmHisDetail() {
            return alarmHisDetail;
        }

        public void setAlarmHisDetail(AlarmHisDetailBean alarmHisDetail) {
            this.alarmHisDetail = alarmHisDetail;
        }

        /**
         * basePositionHis and localPositionHis are two separate strings; the class never combines
         * them into one value.
         */
        public static class AlarmHisDetailBean {

            private String proCodeHis;
            private String projectNameHis;
            private String alarmTypeHis;
            private String basePositionHis;
            private String localPositionHis;
            private String deviceInf;
            /**
             * The alarm time is text in whatever format was received, so ordering alarms by it
             * needs parsing first.
             */
            private String alarmTimeHis;
            private String firstPersonMeg;
            private String equipTypeHis;

            public String getProCodeHis() {
                return proCodeHis;
            }

            public void setProCodeHis(String proCodeHis) {
                this.proCodeHis = proCodeHis;
            }

            public String getProjectNameHis() {
                return projectNameHis;
            }

            public void setProjectNameHis(String projectNameHis) {
                this.projectNameHis = projectNameHis;
            }

            public String getAlarmTypeHis() {
                return alarmTypeHis;
            }

            public void setAlarmTypeHis(String alarmTypeHis) {
                this.alarmTypeHis = alarmTypeHis;
            }

            public String getBasePositionHis() {
                return basePositionHis;
            }

            public void setBasePositionHis(String basePositionHis) {
                this.basePositionHis = basePositionHis;
            }

            public String getLocalPositionHis() {
                return localPositionHis;
            }

            public void setLocalPositionHis(String localPositionHis) {
                this.localPositionHis = localPositionHis;
            }

            public String getDeviceInf() {
                return deviceInf;
            }

            public void setDeviceInf(String deviceInf) {
                this.deviceInf = deviceInf;
            }

            public String getAlarmTimeHis() {
                return alarmTimeHis;
            }

            public void setAlarmTimeHis(String alarmTimeHis) {
                this.alarmTimeHis = alarmTimeHis;
            }

            public String getFirstPersonMeg() {
                return firstPersonMeg;
            }

            public void setFirstPersonMeg(String firstPersonMeg) {
                this.firstPersonMeg = firstPersonMeg;
            }

            public String getEquipTypeHis() {
                return equipTypeHis;
            }

            public void setEquipTypeHis(String equipTypeHis) {
                this.equipTypeHis = equipTypeHis;
            }
        }
    }
}
