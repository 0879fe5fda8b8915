/*
 * Holds one page of a history reply as plain getters and setters. The outer object wraps a Data
 * block, whose page and totalPages sit beside a list of DataValue readings. Each reading has an
 * alarm status, a gasgensity value and a thisAddTime stamp. Nothing is computed, and every value
 * stays a String.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class NBGasHisDataBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String page;
        /**
         * Held as text, so compare page and totalPages only after parsing them, because as strings
         * "10" sorts before "9".
         */
        private String totalPages;
        /**
         * Stays null until set, so a caller looping over it needs a null check first.
         */
        private List<DataValue> data;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataValue> getData() {
            return data;
        }

        public void setData(List<DataValue> data) {
            this.data = data;
        }

        public static class DataValue {

            private String alarmStatus;
            private String gasgensity;
            private String thisAddTime;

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

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }
        }
    }
}
