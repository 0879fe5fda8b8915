/*
 * Wraps one page of device rows together with their readings: datas pairs the row list with a page
 * marker. Each ListBean row adds a record id, coordinates, temperature, smoke concentration,
 * voltage and rssi to the device identity fields. Every reading is a String, so a caller must
 * convert it before doing arithmetic or comparing it with limits. Any key left unset reads as
 * null. The page marker has the same shape as the one in SGSB_List_Bean.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class SheBeiListInfos {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set; callers should handle both null and an empty list before iterating.
         */
        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ListBean {

            /**
             * Distinct from devId, so code that looks rows up must choose which of the two it keys
             * on.
             */
            private String id;
            private String devId;
            private String imei;
            private String devType;
            private String pProcode;
            private String proCodeName;
            private String location;
            /**
             * Coordinates are text. To place a point, a caller converts both values, e.g.
             * Double.parseDouble on each; a null value throws NullPointerException and a blank one
             * throws NumberFormatException.
             */
            private String xlat;
            private String ylong;
            private String status;
            /**
             * Readings are text, so "9.5" and "10.0" compare in character order, not numeric
             * order, unless they are converted first.
             */
            private String temperature;
            /**
             * The snake_case form carries through to the accessors (getSmoke_concentration),
             * unlike the camelCase used by the other fields.
             */
            private String smoke_concentration;
            private String voltage;
            /**
             * Held as text like the other readings; a caller converts it before any numeric use.
             */
            private String rssi;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getDevType() {
                return devType;
            }

            public void setDevType(String devType) {
                this.devType = devType;
            }

            /**
             * Written with an uppercase P after get. SGSB_List_Bean spells the same field's
             * accessor getpProcode.
             */
            public String getPProcode() {
                return pProcode;
            }

            public void setPProcode(String pProcode) {
                this.pProcode = pProcode;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getXlat() {
                return xlat;
            }

            public void setXlat(String xlat) {
                this.xlat = xlat;
            }

            public String getYlong() {
                return ylong;
            }

            public void setYlong(String ylong) {
                this.ylong = ylong;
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

            public String getSmoke_concentration() {
                return smoke_concentration;
            }

            public void setSmoke_concentration(String smoke_concentration) {
                this.smoke_concentration = smoke_concentration;
            }

            public String getVoltage() {
                return voltage;
            }

            public void setVoltage(String voltage) {
                this.voltage = voltage;
            }

            public String getRssi() {
                return rssi;
            }

            public void setRssi(String rssi) {
                this.rssi = rssi;
            }
        }

        public static class PageBean {

            /**
             * A text flag; a caller compares the string itself, and null means it was never set.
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
