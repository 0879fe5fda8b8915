/*
 * Holds a paged reply as plain data. The root keeps one Data, which holds a list of DataValue
 * records and a PageBean carrying the hasMore flag. No field is computed: each getter returns
 * exactly what the matching setter stored. Every field stays null until it is set, so callers must
 * null-check datas, list and page before walking down. Every value in a record, including
 * temperature, voltage and rssi, is a String, so any numeric use needs parsing by the caller.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class FW8028wnListBean {

    /**
     * Null until setDatas is called; getDatas().getList() on a fresh instance throws
     * NullPointerException.
     */
    private Data datas;

    public Data getDatas() {
        return datas;
    }

    public void setDatas(Data datas) {
        this.datas = datas;
    }

    public static class Data {

        /**
         * Null, not empty, until set. The setter keeps the given list reference without copying
         * it, so later changes to that list show through this getter.
         */
        private List<DataValue> list;
        private PageBean page;

        public List<DataValue> getList() {
            return list;
        }

        public void setList(List<DataValue> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * One record per entry in list. All eleven fields are Strings with no defaults, so an
         * absent value reads back as null.
         */
        public static class DataValue {

            private String devId;
            private String proCode;
            private String proCodeName;
            private String dataType;
            private String imei;
            private String location;
            /**
             * rssi, temperature and voltage are held as text. For example, Double.parseDouble on
             * "23.5" gives 23.5, while a null value throws NullPointerException, so check before
             * parsing.
             */
            private String rssi;
            private String status;
            private String temperature;
            private String updateTime;
            private String voltage;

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

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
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

            public String getRssi() {
                return rssi;
            }

            public void setRssi(String rssi) {
                this.rssi = rssi;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getVoltage() {
                return voltage;
            }

            public void setVoltage(String voltage) {
                this.voltage = voltage;
            }
        }

        public static class PageBean {

            /**
             * Kept as a String rather than a boolean, so a check must compare text; null means the
             * field was never set.
             */
            private String hasMore;

            public String getHasMore() {
                return hasMore;
            }

            public void setHasMore(String hasMore) {
                this.hasMore = hasMore;
            }
        }
    }
}
