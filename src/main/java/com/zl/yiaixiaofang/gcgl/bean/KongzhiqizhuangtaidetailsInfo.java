/*
 * Holds the detail fields of a single gas-detector alarm in a tree reached by
 * getDatas().getSbFlamaableGasDetail(). Every level is a plain holder that only stores what its
 * setter receives, and none of the classes implements Serializable.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class KongzhiqizhuangtaidetailsInfo {

    private String status;
    /**
     * status and msgs are stored untouched; no code here interprets them.
     */
    private String msgs;
    /**
     * datas and sbFlamaableGasDetail stay null until set, so readers must check both before
     * reading any alarm field.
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

        private SbFlamaableGasDetailBean sbFlamaableGasDetail;

        public SbFlamaableGasDetailBean getSbFlamaableGasDetail() {
            return sbFlamaableGasDetail;
        }

        public void setSbFlamaableGasDetail(SbFlamaableGasDetailBean sbFlamaableGasDetail) {
            this.sbFlamaableGasDetail = sbFlamaableGasDetail;
        }

        /**
         * Six String fields with no parsing or validation. alarmTime stays text, and analogData
         * must be parsed by the caller before any numeric use; a null value throws from
         * Double.parseDouble or Integer.parseInt.
         */
        public static class SbFlamaableGasDetailBean {

            private String alarmLocation;
            private String alarmTime;
            private String alarmType;
            private String analogData;
            private String hostStatus;
            private String remark;

            public String getHostStatus() {
                return hostStatus;
            }

            public void setHostStatus(String hostStatus) {
                this.hostStatus = hostStatus;
            }

            public String getAnalogData() {
                return analogData;
            }

            public void setAnalogData(String analogData) {
                this.analogData = analogData;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getAlarmLocation() {
                return alarmLocation;
            }

            public void setAlarmLocation(String alarmLocation) {
                this.alarmLocation = alarmLocation;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }
        }
    }
}
