/*
 * Holds a list of sensor records under a status/msgs header, with the list placed directly in data
 * rather than under a wrapper object. Each DataBean describes one sensor. It records where the
 * sensor sits (host, address, port, project code) and what it is (type id and name, product and
 * product time). It also records its latest state (value, alarm type, online flag, power and
 * change status, and two times). Only sensorTypeId and online are ints; every other field is a
 * String that stays null until set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExtSensorInfo {

    private String status;
    private String msgs;
    /**
     * setData stores the list reference as given. An unset list is null, so a loop over getData()
     * needs a null check first.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * curDataTime and thisAddTime are two separate time strings; neither is parsed or compared
         * here.
         */
        private String curDataTime;
        private String sensorId;
        private String proCode;
        private String hostNum;
        private String address;
        /**
         * port is text, so a port number has to be parsed before any numeric use.
         */
        private String port;
        /**
         * An int, so an unset type id reads as 0, and a 0 cannot be told apart from a missing one.
         * sensorType holds the type as text separately, and nothing keeps the two in step.
         */
        private int sensorTypeId;
        private String sensorType;
        private String sensorProduct;
        private String sensorProductTime;
        private String value;
        private String alarmType;
        private String thisAddTime;
        private String hostName;
        /**
         * online is an int while powerStatus and changestatus are strings, so checks compare
         * online with == and the other two with equals.
         */
        private int online;
        private String powerStatus;
        private String changestatus;

        public void setCurDataTime(String curDataTime) {
            this.curDataTime = curDataTime;
        }

        public String getCurDataTime() {
            return curDataTime;
        }

        public void setSensorId(String sensorId) {
            this.sensorId = sensorId;
        }

        public String getSensorId() {
            return sensorId;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        public String getProCode() {
            return proCode;
        }

        public void setHostNum(String hostNum) {
            this.hostNum = hostNum;
        }

        public String getHostNum() {
            return hostNum;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getPort() {
            return port;
        }

        public void setSensorTypeId(int sensorTypeId) {
            this.sensorTypeId = sensorTypeId;
        }

        public int getSensorTypeId() {
            return sensorTypeId;
        }

        public void setSensorType(String sensorType) {
            this.sensorType = sensorType;
        }

        public String getSensorType() {
            return sensorType;
        }

        public void setSensorProduct(String sensorProduct) {
            this.sensorProduct = sensorProduct;
        }

        public String getSensorProduct() {
            return sensorProduct;
        }

        public void setSensorProductTime(String sensorProductTime) {
            this.sensorProductTime = sensorProductTime;
        }

        public String getSensorProductTime() {
            return sensorProductTime;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setThisAddTime(String thisAddTime) {
            this.thisAddTime = thisAddTime;
        }

        public String getThisAddTime() {
            return thisAddTime;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getHostName() {
            return hostName;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public int getOnline() {
            return online;
        }

        public void setPowerStatus(String powerStatus) {
            this.powerStatus = powerStatus;
        }

        public String getPowerStatus() {
            return powerStatus;
        }

        public void setChangestatus(String changestatus) {
            this.changestatus = changestatus;
        }

        public String getChangestatus() {
            return changestatus;
        }
    }
}
