/*
 * Holds the reply for a single device: the outer object wraps one Data block, not a list. The
 * block has identity fields (devId, devType, imei, pProcode, proCodeName) and install details
 * (location, installTime, remark, softVersion). It also has last readings (deviceState,
 * gasConcentrationValue, ambientTempratureValue, csqValue, updateTime, xlat, ylong). Each is a
 * String with a plain getter and setter, so nothing is validated or converted.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class NBH88NDetailBean {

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
        /**
         * Spelled pProcode, as in NBH88NSearchListBean rows, while NBGasListBean and
         * NBH68NListBean rows use proCode. Code copying between these types must map the two names
         * by hand, and the accessors keep the lower-case p as getpProcode and setpProcode.
         */
        private String pProcode;
        private String proCodeName;
        private String location;
        private String installTime;
        private String remark;
        private String softVersion;
        private String deviceState;
        /**
         * Held as text, so check for null and empty before converting. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on an empty string.
         */
        private String gasConcentrationValue;
        private String ambientTempratureValue;
        private String csqValue;
        /**
         * Raw text with no parsing here. Ordering rows by it as strings is only right if every
         * value has the same fixed-width format.
         */
        private String updateTime;
        /**
         * xlat and ylong are separate Strings, so code building a position from them must parse
         * both and handle either being null on its own.
         */
        private String xlat;
        private String ylong;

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

        public String getpProcode() {
            return pProcode;
        }

        public void setpProcode(String pProcode) {
            this.pProcode = pProcode;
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

        public String getSoftVersion() {
            return softVersion;
        }

        public void setSoftVersion(String softVersion) {
            this.softVersion = softVersion;
        }

        public String getDeviceState() {
            return deviceState;
        }

        public void setDeviceState(String deviceState) {
            this.deviceState = deviceState;
        }

        public String getGasConcentrationValue() {
            return gasConcentrationValue;
        }

        public void setGasConcentrationValue(String gasConcentrationValue) {
            this.gasConcentrationValue = gasConcentrationValue;
        }

        public String getAmbientTempratureValue() {
            return ambientTempratureValue;
        }

        public void setAmbientTempratureValue(String ambientTempratureValue) {
            this.ambientTempratureValue = ambientTempratureValue;
        }

        public String getCsqValue() {
            return csqValue;
        }

        public void setCsqValue(String csqValue) {
            this.csqValue = csqValue;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getXlat() {
            return xlat;
        }

        public void setXlat(String xlat) {
            this.xlat = xlat;
        }

        public String getYlong() {
            return ylong;
        }

        public void setYlong(String ylong) {
            this.ylong = ylong;
        }
    }
}
