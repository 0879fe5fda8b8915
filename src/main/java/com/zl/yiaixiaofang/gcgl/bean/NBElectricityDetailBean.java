/*
 * Holds one device's details beneath errno and errmsg. Data is a non-static inner class, so each
 * Data instance belongs to an enclosing NBElectricityDetailBean and can only be created as
 * outer.new Data(). Every field is a String that is stored as given.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class NBElectricityDetailBean {

    /**
     * errno and errmsg are stored as text and never inspected here, so deciding success from them
     * is left to the caller.
     */
    private String errno;
    private String errmsg;
    /**
     * data is null until setData runs, so callers check it before reading any device field.
     */
    private Data data;

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Because Data is not static, each instance keeps a hidden reference to its outer bean. Code
     * outside this class cannot write new NBElectricityDetailBean.Data() on its own, and must use
     * an existing outer instance.
     */
    public class Data {

        private String devId;
        private String imei;
        private String devType;
        private String devModel;
        private String protocolType;
        /**
         * online and equipmentState are text, not booleans or enums, so callers compare their
         * string values directly.
         */
        private String online;
        private String equipmentState;
        private String proCode;
        private String installTime;
        private String location;
        /**
         * lng and lat are strings. To place the device on a map, convert them with
         * Double.parseDouble: "116.4" becomes 116.4, while null throws NullPointerException and ""
         * throws NumberFormatException.
         */
        private String lng;
        private String lat;
        private String remark;
        private String latestVer;
        /**
         * installTime, thisAddTime and updateTime are stored as unparsed text with no format
         * checked here.
         */
        private String thisAddTime;
        /**
         * The ZPM-prefixed fields keep their capitalisation in the accessors, for example
         * getZPMTPictureNum and getZPMpJd.
         */
        private String ZPMTPictureNum;
        private String ZPMpJd;
        private String ZPMpWd;
        private String updateTime;

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevId() {
            return devId;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getImei() {
            return imei;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevModel(String devModel) {
            this.devModel = devModel;
        }

        public String getDevModel() {
            return devModel;
        }

        public void setProtocolType(String protocolType) {
            this.protocolType = protocolType;
        }

        public String getProtocolType() {
            return protocolType;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getOnline() {
            return online;
        }

        public void setEquipmentState(String equipmentState) {
            this.equipmentState = equipmentState;
        }

        public String getEquipmentState() {
            return equipmentState;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        public String getProCode() {
            return proCode;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLocation() {
            return location;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLng() {
            return lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLat() {
            return lat;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setLatestVer(String latestVer) {
            this.latestVer = latestVer;
        }

        public String getLatestVer() {
            return latestVer;
        }

        public void setThisAddTime(String thisAddTime) {
            this.thisAddTime = thisAddTime;
        }

        public String getThisAddTime() {
            return thisAddTime;
        }

        public void setZPMTPictureNum(String ZPMTPictureNum) {
            this.ZPMTPictureNum = ZPMTPictureNum;
        }

        public String getZPMTPictureNum() {
            return ZPMTPictureNum;
        }

        public void setZPMpJd(String ZPMpJd) {
            this.ZPMpJd = ZPMpJd;
        }

        public String getZPMpJd() {
            return ZPMpJd;
        }

        public void setZPMpWd(String ZPMpWd) {
            this.ZPMpWd = ZPMpWd;
        }

        public String getZPMpWd() {
            return ZPMpWd;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
