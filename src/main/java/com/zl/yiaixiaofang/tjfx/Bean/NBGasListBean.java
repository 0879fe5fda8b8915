/*
 * Carries one page of a device list reply. A top Data block holds page and totalPages strings and
 * a DataValue list. Each entry describes one device by id, proCode and its name, type, imei,
 * location, online flag, alarm status and update time. The classes only store and return what is
 * set: no field is checked, parsed or defaulted, so every unset value reads back as null.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class NBGasListBean {

    /**
     * Null until set, so getData().getData() needs a check at both levels before the list is read.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Page number as text, so parse it before arithmetic: Integer.parseInt("2") + 1 gives 3,
         * while "2" + 1 gives "21".
         */
        private String page;
        private String totalPages;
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

            /**
             * Each device row keeps every attribute as a String, including online and alarmStatus.
             * Flag checks must therefore compare text rather than booleans or numbers.
             */
            private String devId;
            private String proCode;
            private String proCodeName;
            private String devType;
            private String imei;
            private String location;
            private String online;
            private String alarmStatus;
            /**
             * Kept as raw text, with no time parsing here, so its format is whatever was set.
             */
            private String updateTime;

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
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

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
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

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
