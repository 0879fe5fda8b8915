/*
 * Holds the detail of one device record under a status/msgs header. The record covers installation
 * place and time, coordinates, initial weight and pressure, four limit values and a list of
 * SensorBean readings. The record is reached through getData(), which returns the static
 * DatasBean, and its readings through getSensorData(). Every measurement, limit and coordinate is
 * a String, so comparing a reading with a limit means parsing both sides first, after handling the
 * null left by an unset field. Both nested classes are static and can be created without an outer
 * instance.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExtDetailInfo {

    private String status;
    private String msgs;
    /**
     * Named data although its type is DatasBean; getData and setData are its only accessors.
     */
    private DatasBean data;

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

    public DatasBean getData() {
        return data;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    public static class DatasBean {

        private String potDevId;
        private String potDevType;
        /**
         * Initial values are kept as text with no unit attached; parse them before arithmetic, for
         * example Double.parseDouble("2.5") gives 2.5.
         */
        private String initWeight;
        private String initPressure;
        private String proCode;
        private String proCodeName;
        private String installTime;
        private String installAddress;
        /**
         * lat and lng are separate strings. A map position needs both parsed to numbers, and a
         * null in either leaves no usable point.
         */
        private String lat;
        private String lng;
        private String note;
        private String pressureUpperLimit;//压力高限
        private String pressureLowerLimit;//压力低限
        private String weightLowerLimit;//重量低限
        private String weightUpperLimit;//重量高限
        /**
         * setSensorData keeps the caller's list reference, so edits to that list made after the
         * call show up here. It is null until set.
         */
        private List<SensorBean> sensorData;


        /**
         * The four limit accessors each return or store only their own field. Nothing checks that
         * a lower limit is below its matching upper limit.
         */
        public String getWeightUpperLimit() {
            return weightUpperLimit;
        }

        public void setWeightUpperLimit(String weightUpperLimit) {
            this.weightUpperLimit = weightUpperLimit;
        }

        public String getWeightLowerLimit() {
            return weightLowerLimit;
        }

        public void setWeightLowerLimit(String weightLowerLimit) {
            this.weightLowerLimit = weightLowerLimit;
        }

        public List<SensorBean> getSensorData() {
            return sensorData;
        }

        public void setSensorData(List<SensorBean> sensorData) {
            this.sensorData = sensorData;
        }

        public String getPressureUpperLimit() {
            return pressureUpperLimit;
        }

        public void setPressureUpperLimit(String pressureUpperLimit) {
            this.pressureUpperLimit = pressureUpperLimit;
        }

        public String getPressureLowerLimit() {
            return pressureLowerLimit;
        }

        public void setPressureLowerLimit(String pressureLowerLimit) {
            this.pressureLowerLimit = pressureLowerLimit;
        }



        public String getPotDevId() {
            return potDevId;
        }

        public void setPotDevId(String potDevId) {
            this.potDevId = potDevId;
        }

        public String getPotDevType() {
            return potDevType;
        }

        public void setPotDevType(String potDevType) {
            this.potDevType = potDevType;
        }



        public String getInitWeight() {
            return initWeight;
        }

        public void setInitWeight(String initWeight) {
            this.initWeight = initWeight;
        }

        public String getInitPressure() {
            return initPressure;
        }

        public void setInitPressure(String initPressure) {
            this.initPressure = initPressure;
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

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getInstallAddress() {
            return installAddress;
        }

        public void setInstallAddress(String installAddress) {
            this.installAddress = installAddress;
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

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * One sensor reading of the device. All ten fields are strings, including online,
         * powerStatus and sensorStatus, so any state check compares text.
         */
        public static class SensorBean {
            private String sensorId;
            private String sensorTypeId;
            private String sensorType;
            private String hostNum;
            /**
             * The reading itself, as text. Comparing it with pressureLowerLimit or
             * pressureUpperLimit in DatasBean needs both parsed; for example, "1.8" against "2.0"
             * gives 1.8 < 2.0.
             */
            private String value;
            private String powerStatus;
            private String online;
            private String sensorStatus;
            /**
             * changestatus is all lower case in both the field and its accessors, unlike
             * sensorStatus, so code that builds accessor names by rule must match it exactly.
             */
            private String changestatus;
            /**
             * thisAddTime is stored as given and is not parsed into a date.
             */
            private String thisAddTime;

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setSensorId(String sensorId) {
                this.sensorId = sensorId;
            }

            public String getSensorId() {
                return sensorId;
            }

            public void setSensorTypeId(String sensorTypeId) {
                this.sensorTypeId = sensorTypeId;
            }

            public String getSensorTypeId() {
                return sensorTypeId;
            }

            public void setSensorType(String sensorType) {
                this.sensorType = sensorType;
            }

            public String getSensorType() {
                return sensorType;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            public void setSensorStatus(String sensorStatus) {
                this.sensorStatus = sensorStatus;
            }

            public String getSensorStatus() {
                return sensorStatus;
            }

            public void setHostNum(String hostNum) {
                this.hostNum = hostNum;
            }

            public String getHostNum() {
                return hostNum;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public String getOnline() {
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
}
