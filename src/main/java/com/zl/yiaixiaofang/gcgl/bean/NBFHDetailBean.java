/*
 * Holds one device's details and status readings beneath status and msgs. Datas is a non-static
 * inner class, so each Datas instance is tied to an enclosing NBFHDetailBean and is built as
 * outer.new Datas(). Every value, including temperature, pressure, voltage and each status value,
 * is a String stored as given with no checks.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class NBFHDetailBean {

    /**
     * status and msgs are stored untouched; no method here reads or tests them.
     */
    private String status;
    private String msgs;
    /**
     * datas is null until setDatas runs, so callers must check it before reading any reading or
     * status value.
     */
    private Datas datas;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public Datas getDatas() {
        return datas;
    }

    /**
     * As a non-static inner class, Datas holds a hidden reference to its outer NBFHDetailBean and
     * cannot be created without one.
     */
    public class Datas {

        private String devId;
        private String imei;
        private String devType;
        private String protocolType;
        private String online;
        /**
         * The field pProcode is exposed as getPProcode and setPProcode, with a capital P after
         * get/set, so callers must use those exact names.
         */
        private String pProcode;
        private String proCodeName;
        private String installTime;
        private String location;
        /**
         * lng and lat form one coordinate pair, and dataLng and dataLat further down form a second
         * pair with separate accessors. Setting one pair never changes the other.
         */
        private String lng;
        private String lat;
        private String remark;
        private String thisAddTime;
        /**
         * alarm_status, abnormal_status and the other *_status values are text, so a literal-first
         * comparison avoids a NullPointerException when a value was never set.
         */
        private String alarm_status;
        private String abnormal_status;
        /**
         * temperature, pressure and voltage are strings. Arithmetic needs parsing first:
         * Double.parseDouble("3.6") gives 3.6, while null or "" throws.
         */
        private String temperature;
        private String pressure;
        private String voltage;
        private String pressure_status;
        private String temperature_status;
        /**
         * The field is spelled disassemble_stauts, and its accessors getDisassemble_stauts and
         * setDisassemble_stauts follow that exact spelling.
         */
        private String disassemble_stauts;
        private String voltage_status;
        private String topple_status;
        private String water_status;
        private String impact_status;
        /**
         * dataLng and dataLat need the same parsing as lng and lat before any numeric use.
         */
        private String dataLng;
        private String dataLat;
        /**
         * updateTime, like installTime and thisAddTime, is stored as text, and nothing here parses
         * or orders it.
         */
        private String updateTime;

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevId() {
            return devId;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getDevType() {
            return devType;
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

        public void setPProcode(String pProcode) {
            this.pProcode = pProcode;
        }

        public String getPProcode() {
            return pProcode;
        }

        public void setProCodeName(String proCodeName) {
            this.proCodeName = proCodeName;
        }

        public String getProCodeName() {
            return proCodeName;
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

        public void setThisAddTime(String thisAddTime) {
            this.thisAddTime = thisAddTime;
        }

        public String getThisAddTime() {
            return thisAddTime;
        }

        public void setAlarm_status(String alarm_status) {
            this.alarm_status = alarm_status;
        }

        public String getAlarm_status() {
            return alarm_status;
        }

        public void setAbnormal_status(String abnormal_status) {
            this.abnormal_status = abnormal_status;
        }

        public String getAbnormal_status() {
            return abnormal_status;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public String getPressure() {
            return pressure;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setPressure_status(String pressure_status) {
            this.pressure_status = pressure_status;
        }

        public String getPressure_status() {
            return pressure_status;
        }

        public void setTemperature_status(String temperature_status) {
            this.temperature_status = temperature_status;
        }

        public String getTemperature_status() {
            return temperature_status;
        }

        public void setDisassemble_stauts(String disassemble_stauts) {
            this.disassemble_stauts = disassemble_stauts;
        }

        public String getDisassemble_stauts() {
            return disassemble_stauts;
        }

        public void setVoltage_status(String voltage_status) {
            this.voltage_status = voltage_status;
        }

        public String getVoltage_status() {
            return voltage_status;
        }

        public void setTopple_status(String topple_status) {
            this.topple_status = topple_status;
        }

        public String getTopple_status() {
            return topple_status;
        }

        public void setWater_status(String water_status) {
            this.water_status = water_status;
        }

        public String getWater_status() {
            return water_status;
        }

        public void setImpact_status(String impact_status) {
            this.impact_status = impact_status;
        }

        public String getImpact_status() {
            return impact_status;
        }

        public void setDataLng(String dataLng) {
            this.dataLng = dataLng;
        }

        public String getDataLng() {
            return dataLng;
        }

        public void setDataLat(String dataLat) {
            this.dataLat = dataLat;
        }

        public String getDataLat() {
            return dataLat;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
