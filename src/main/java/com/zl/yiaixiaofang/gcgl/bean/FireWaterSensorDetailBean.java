/*
 * Holds the full record of a single sensor: the root Data carries sixteen strings plus a
 * CommDevice object and a list of RepeaterList entries. The reading, its unit, and the lower and
 * upper limits arrive as separate strings, so checking a reading against its limits means parsing
 * all three first. For example, value "3.2" with lowerLimit "1" and upperLimit "5" lies inside the
 * range only after conversion, since as text "10" sorts before "3". Nothing is validated, copied
 * or defaulted, so every field, the CommDevice and the list can be null.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class FireWaterSensorDetailBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String sensorId;
        private String sensorName;
        private String sensorType;
        private String proCode;
        private String proCodeName;
        private String address;
        private String port;
        /**
         * The reading is kept as text, and unit sits apart in its own field, so displaying a
         * reading means joining the two strings.
         */
        private String value;
        private String unit;
        /**
         * Both limits are strings, and neither setter checks that lowerLimit stays at or below
         * upperLimit, so a swapped pair passes through unchanged.
         */
        private String lowerLimit;
        private String upperLimit;
        private String location;
        private String thisAddTime;
        /**
         * Like thisAddTime, this time is kept unparsed, and the order between the two times is not
         * checked here.
         */
        private String updateTime;
        /**
         * devId and sensorId are separate strings, and no member here links one to the other.
         */
        private String devId;
        private String communicationNum;
        /**
         * A single nested object, not a list; it is null until setCommDevice runs, so reading its
         * hostName needs a null check first.
         */
        private CommDevice commDevice;
        /**
         * Each entry has its own value field, separate from the sensor's value above; the two are
         * never linked or compared here.
         */
        private List<RepeaterList> repeaterList;

        public String getSensorId() {
            return sensorId;
        }

        public void setSensorId(String sensorId) {
            this.sensorId = sensorId;
        }

        public String getSensorName() {
            return sensorName;
        }

        public void setSensorName(String sensorName) {
            this.sensorName = sensorName;
        }

        public String getSensorType() {
            return sensorType;
        }

        public void setSensorType(String sensorType) {
            this.sensorType = sensorType;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getLowerLimit() {
            return lowerLimit;
        }

        public void setLowerLimit(String lowerLimit) {
            this.lowerLimit = lowerLimit;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(String upperLimit) {
            this.upperLimit = upperLimit;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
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

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getCommunicationNum() {
            return communicationNum;
        }

        public void setCommunicationNum(String communicationNum) {
            this.communicationNum = communicationNum;
        }

        public CommDevice getCommDevice() {
            return commDevice;
        }

        public void setCommDevice(CommDevice commDevice) {
            this.commDevice = commDevice;
        }

        public List<RepeaterList> getRepeaterList() {
            return repeaterList;
        }

        public void setRepeaterList(List<RepeaterList> repeaterList) {
            this.repeaterList = repeaterList;
        }

        public static class CommDevice {

            private String hostId;
            private String hostName;
            private String comDeviceType;

            public String getHostId() {
                return hostId;
            }

            public void setHostId(String hostId) {
                this.hostId = hostId;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getComDeviceType() {
                return comDeviceType;
            }

            public void setComDeviceType(String comDeviceType) {
                this.comDeviceType = comDeviceType;
            }
        }

        /**
         * Entries carry both deviceType and deviceTypeName as strings, and nothing here keeps them
         * consistent, so a caller showing a label must pick one.
         */
        public static class RepeaterList {

            private String deviceName;
            private String deviceType;
            private String deviceTypeName;
            private String location;
            /**
             * This text value is not parsed anywhere here, so an empty or null value stays as it
             * is.
             */
            private String value;

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getDeviceTypeName() {
                return deviceTypeName;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
