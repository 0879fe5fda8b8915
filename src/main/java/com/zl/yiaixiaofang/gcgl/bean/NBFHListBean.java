/*
 * Holds a list of ListBean rows and a PageBean marker under a root field called datas. Each row
 * stores location, lat and lng as Strings, so placing a row by coordinates needs the caller to
 * parse and null-check them. Setters keep the references they are given, and nothing is validated.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NBFHListBean {

    /**
     * Null until setDatas runs; both the row list and the page marker are read through it.
     */
    private Datas datas;

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public static class Datas {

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
             * Rows keep devId, imei and pProcode side by side as text. The accessors for pProcode
             * are named getPProcode and setPProcode, with a capital P after get and set.
             */
            private String devId;
            private String pProcode;
            private String proCodeName;
            private String imei;
            private String status;
            private String location;
            /**
             * Coordinates are text: the caller must turn "120.1" into 120.1 itself. An empty or
             * null value cannot be parsed, so it must be handled before the coordinate is used as
             * a number.
             */
            private String lat;
            private String lng;

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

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

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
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
        }

        public static class PageBean {

            /**
             * hasMore stays a String, so callers must compare its text.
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
