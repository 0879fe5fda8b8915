/*
 * Holds one device record as plain data. The root keeps one Data with fifteen String fields:
 * identity (devId, devType, imei), project, placement, state (online, alarmStatus), gasgensity,
 * update time and coordinates. Unlike the other beans, the root field is named data rather than
 * datas, so readers go through getData(). No field is typed or validated, and all stay null until
 * set.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class NBGasDetailBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String devId;
        private String devType;
        private String imei;
        private String proCode;
        private String proCodeName;
        private String location;
        private String installTime;
        private String remark;
        private String version;
        /**
         * online and alarmStatus are text rather than booleans, so a check must compare strings
         * and treat null as not set.
         */
        private String online;
        private String alarmStatus;
        /**
         * gasgensity is kept as text and must be parsed before any comparison or plotting.
         */
        private String gasgensity;
        private String updateTime;
        /**
         * lat and lng are Strings, and a map or distance call needs both as double. For example,
         * Double.parseDouble("30.5") gives 30.5, parseDouble(null) throws NullPointerException,
         * and a blank string throws NumberFormatException.
         */
        private String lat;
        private String lng;

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getAlarmStatus() {
            return alarmStatus;
        }

        public void setAlarmStatus(String alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public String getGasgensity() {
            return gasgensity;
        }

        public void setGasgensity(String gasgensity) {
            this.gasgensity = gasgensity;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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
}
