/*
 * Holds one device's detail together with its per-channel readings: the root keeps a Data, and
 * Data pairs a single EquInfo with a list of ListData channel rows. The two parts are independent
 * fields, so either may be set without the other, and nothing checks that the rows belong to the
 * described device. Every value is a String, including lat, lng and the current channel value.
 * Numeric conversion and null handling are left to the caller. Setters store the references they
 * are given, so the list is shared, not copied.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NBElectricSensorListBean {

    /**
     * Null until setData runs; both the device block and the channel list are reached only through
     * it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Null until setEquInfo is called; no empty EquInfo is created in its place.
         */
        private EquInfo equInfo;
        /**
         * Channel rows, one ListData each; the list may be null or empty, and its order is the
         * order of the list that was set.
         */
        private List<ListData> data;

        public EquInfo getEquInfo() {
            return equInfo;
        }

        public void setEquInfo(EquInfo equInfo) {
            this.equInfo = equInfo;
        }

        public List<ListData> getData() {
            return data;
        }

        public void setData(List<ListData> data) {
            this.data = data;
        }

        /**
         * EquInfo carries fifteen String fields and no behaviour; status and workFlowStatus are
         * two distinct values, and nothing links them.
         */
        public static class EquInfo {

            private String proCode;
            private String proCodeName;
            private String location;
            private String installTime;
            private String devId;
            private String imei;
            private String devType;
            private String devModel;
            private String protocolType;
            private String remark;
            private String status;
            private String workFlowStatus;
            private String toUserId;
            /**
             * Coordinates are held as text. Double.parseDouble turns "30.5" into 30.5, but it
             * throws NullPointerException on null and NumberFormatException on non-numeric text,
             * so the caller has to guard both cases before using them as numbers.
             */
            private String lat;
            private String lng;

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getInstallTime() {
                return installTime;
            }

            public void setInstallTime(String installTime) {
                this.installTime = installTime;
            }

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getDevType() {
                return devType;
            }

            public void setDevType(String devType) {
                this.devType = devType;
            }

            public String getDevModel() {
                return devModel;
            }

            public void setDevModel(String devModel) {
                this.devModel = devModel;
            }

            public String getProtocolType() {
                return protocolType;
            }

            public void setProtocolType(String protocolType) {
                this.protocolType = protocolType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getWorkFlowStatus() {
                return workFlowStatus;
            }

            public void setWorkFlowStatus(String workFlowStatus) {
                this.workFlowStatus = workFlowStatus;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        public static class ListData {

            /**
             * Each channel row keeps its number, data type, current value, remark, status and
             * update time as independent strings. Because channelNum is text, sorting rows by it
             * as strings would put "10" before "2".
             */
            private String channelNum;
            private String channelDataType;
            /**
             * The raw reading is text, so parse it before any comparison or arithmetic; expect
             * null when the setter was never called.
             */
            private String channelCurrentValue;
            private String channelRemark;
            private String channelStatus;
            /**
             * Each channel keeps its own unparsed updateTime, so rows can carry different times,
             * and nothing here compares them with EquInfo's installTime.
             */
            private String updateTime;

            public String getChannelNum() {
                return channelNum;
            }

            public void setChannelNum(String channelNum) {
                this.channelNum = channelNum;
            }

            public String getChannelDataType() {
                return channelDataType;
            }

            public void setChannelDataType(String channelDataType) {
                this.channelDataType = channelDataType;
            }

            public String getChannelCurrentValue() {
                return channelCurrentValue;
            }

            public void setChannelCurrentValue(String channelCurrentValue) {
                this.channelCurrentValue = channelCurrentValue;
            }

            public String getChannelRemark() {
                return channelRemark;
            }

            public void setChannelRemark(String channelRemark) {
                this.channelRemark = channelRemark;
            }

            public String getChannelStatus() {
                return channelStatus;
            }

            public void setChannelStatus(String channelStatus) {
                this.channelStatus = channelStatus;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
