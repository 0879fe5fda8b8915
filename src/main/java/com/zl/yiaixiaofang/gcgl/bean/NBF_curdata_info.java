/*
 * Holds one report of readings as plain text: identifiers, a set of status fields, voltage,
 * temperature and pressure values, a position and a time. Every field is a String that stays null
 * until its setter runs. No method parses, checks or converts a value, so callers that compare,
 * chart or test readings must parse them first.
 */
package com.zl.yiaixiaofang.gcgl.bean;

/**
 * 最新上报数据
 */
public class NBF_curdata_info {

    /**
     * Record identifier kept apart from devid and imei; nothing in this class ties the three
     * together.
     */
    private String id;
    private String devid;
    private String imei;
    /**
     * The status fields down to pressure_status are stored exactly as received, and this class
     * defines no allowed values for them.
     */
    private String voltage_status;
    private String temperature_status;
    private String topple_status;
    private String disassemble_stauts;
    private String water_status;
    private String alarm_status;
    private String impact_status;
    private String abnormal_status;
    private String pressure_status;
    /**
     * The readings are text, so a value such as "3.6" must be parsed before any arithmetic, and a
     * null means the setter was never called.
     */
    private String voltage;
    private String temperature;
    private String pressure;
    private String longitude;
    private String latitude;
    private String thisAddTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public String getDevid() {
        return devid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAbnormal_status(String abnormal_status) {
        this.abnormal_status = abnormal_status;
    }

    public String getAbnormal_status() {
        return abnormal_status;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getPressure_status() {
        return pressure_status;
    }

    public void setPressure_status(String pressure_status) {
        this.pressure_status = pressure_status;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }


    /**
     * The field, this getter and its setter all share the spelling "stauts", so code that refers
     * to this property by name must use that spelling.
     */
    public String getDisassemble_stauts() {
        return disassemble_stauts;
    }

    public void setDisassemble_stauts(String disassemble_stauts) {
        this.disassemble_stauts = disassemble_stauts;
    }

    public String getTemperature_status() {
        return temperature_status;
    }

    public void setTemperature_status(String temperature_status) {
        this.temperature_status = temperature_status;
    }

    public String getTopple_status() {
        return topple_status;
    }

    public void setTopple_status(String topple_status) {
        this.topple_status = topple_status;
    }

    public String getVoltage_status() {
        return voltage_status;
    }

    public void setVoltage_status(String voltage_status) {
        this.voltage_status = voltage_status;
    }

    public String getWater_status() {
        return water_status;
    }

    public void setWater_status(String water_status) {
        this.water_status = water_status;
    }

    public String getAlarm_status() {
        return alarm_status;
    }

    public void setAlarm_status(String alarm_status) {
        this.alarm_status = alarm_status;
    }

    public String getImpact_status() {
        return impact_status;
    }

    public void setImpact_status(String impact_status) {
        this.impact_status = impact_status;
    }

    /**
     * Returns the value stored by setLongitude; the class has no getLongitude, so longitude can
     * only be read through this name.
     */
    public String getLongiyude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The report time is kept as the received string with no format imposed, so ordering records
     * by it depends on the sender's format.
     */
    public String getThisAddTime() {
        return thisAddTime;
    }

    public void setThisAddTime(String thisAddTime) {
        this.thisAddTime = thisAddTime;
    }
}
