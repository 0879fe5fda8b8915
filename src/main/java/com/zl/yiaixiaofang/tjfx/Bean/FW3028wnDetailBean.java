/*
 * Holds one device record under the top-level key data, not datas, with nineteen String fields and
 * no logic. Numbers such as coordinates, readings and limits arrive as text, so any arithmetic or
 * comparison needs parsing first. Parsing throws NumberFormatException on non-numeric text and
 * NullPointerException on null.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class FW3028wnDetailBean {

    /**
     * Null until set, so check it before reading any field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The record itself. Every field is a String and null unless set.
     */
    public static class Data {

        private String devId;
        /**
         * Kept as text, so leading zeros and long digit runs are kept as given.
         */
        private String imei;
        /**
         * Latitude as text. Using it as a coordinate needs Double.parseDouble.
         */
        private String lat;
        /**
         * Longitude as text, parsed the same way as lat.
         */
        private String lng;
        private String location;
        private String proCode;
        private String proCodeName;
        private String version;
        private String dataType;
        /**
         * The reading checked against the two limits below. All three must be parsed before
         * comparing, since text order differs from number order: "10".compareTo("9") is negative
         * although 10 > 9.
         */
        private String dataValue;
        /**
         * Upper limit as text, paired with dataValueDownlimit.
         */
        private String dataValueUplimit;
        /**
         * Lower limit as text. Either limit may be null when not set.
         */
        private String dataValueDownlimit;
        /**
         * A host status kept separate from status below, and compared as text.
         */
        private String hostStatus;
        /**
         * Signal strength kept as a String.
         */
        private String rssi;
        private String status;
        /**
         * A temperature reading, kept as a String.
         */
        private String temperature;
        /**
         * A time kept as text, separate from updateTime, with no parsing here.
         */
        private String thisAddTime;
        private String updateTime;
        /**
         * A voltage reading as text, which needs parsing for numeric use.
         */
        private String voltage;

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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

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

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public String getDataValueUplimit() {
            return dataValueUplimit;
        }

        public void setDataValueUplimit(String dataValueUplimit) {
            this.dataValueUplimit = dataValueUplimit;
        }

        public String getDataValueDownlimit() {
            return dataValueDownlimit;
        }

        public void setDataValueDownlimit(String dataValueDownlimit) {
            this.dataValueDownlimit = dataValueDownlimit;
        }

        public String getHostStatus() {
            return hostStatus;
        }

        public void setHostStatus(String hostStatus) {
            this.hostStatus = hostStatus;
        }

        public String getRssi() {
            return rssi;
        }

        public void setRssi(String rssi) {
            this.rssi = rssi;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getThisAddTime() {
            return thisAddTime;
        }

        public void setThisAddTime(String thisAddTime) {
            this.thisAddTime = thisAddTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }
    }
}
