/*
 * Holds a status, a message and a payload with one detail block describing an electrical reading
 * and its alarm: analog data, alarm type, location, remark, host status and alarm time. It is a
 * plain holder with no logic: getters return exactly what was set, null included, so a reader of
 * getDatas().getSbElectricListDetail() must check each level first.
 */
package com.zl.yiaixiaofang.gcgl.bean;

/**
 * 智慧用电——二级的 具体实体类
 */

public class Zhihuiyongdiandetails1Info1 {

    /**
     * The status is text, so a success check compares strings with equals rather than numbers and
     * must guard against null.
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

        private SbElectricListDetailBean sbElectricListDetail;

        public SbElectricListDetailBean getSbElectricListDetail() {
            return sbElectricListDetail;
        }

        public void setSbElectricListDetail(SbElectricListDetailBean sbElectricListDetail) {
            this.sbElectricListDetail = sbElectricListDetail;
        }

        public static class SbElectricListDetailBean {

            /**
             * All six values are strings, including alarmTime and analogData. Any formatting,
             * sorting by time or numeric comparison has to parse them first and deal with null or
             * malformed text.
             */
            private String analogData;
            private String alarmType;
            private String alarmLocation;
            private String remark;
            private String hostStatus;
            private String alarmTime;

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

            public String getHostStatus() {
                return hostStatus;
            }

            public void setHostStatus(String hostStatus) {
                this.hostStatus = hostStatus;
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
