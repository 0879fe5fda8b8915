/*
 * Holds a sensor list response: an outer object wraps Data, which pairs a count with a list of
 * DataValue rows, one per sensor. The count is text held apart from the list, so it can differ
 * from the list's size and callers decide which one to show. Every row field is a String except
 * online, which is an int.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExt_SensorList_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Text, not a number, so parse it before any arithmetic.
         */
        private String count;
        /**
         * The inner field is also named data, so the path to the rows is getData().getData().
         */
        private List<DataValue> data;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<DataValue> getData() {
            return data;
        }

        public void setData(List<DataValue> data) {
            this.data = data;
        }

        public static class DataValue {

            private String sensorId;
            private String sensorType;
            /**
             * A primitive int, so an unset value reads as 0 rather than null, and a missing value
             * looks the same as zero.
             */
            private int online;
            private String value;
            private String alarmType;
            private String thisAddTime;

            public String getSensorId() {
                return sensorId;
            }

            public void setSensorId(String sensorId) {
                this.sensorId = sensorId;
            }

            public String getSensorType() {
                return sensorType;
            }

            public void setSensorType(String sensorType) {
                this.sensorType = sensorType;
            }

            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }
        }
    }
}
