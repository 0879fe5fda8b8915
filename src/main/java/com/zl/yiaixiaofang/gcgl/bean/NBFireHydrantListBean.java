/*
 * Holds a list of DataValue rows and a PageBean marker under a root field named datas, whose type
 * is Data. Rows keep device id, imei, pProcode, name, status and location as Strings; there are no
 * coordinates, and no value is parsed or checked. Setters store the references passed in, so the
 * list is shared with whoever set it.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NBFireHydrantListBean {

    /**
     * Null until setDatas runs; the getter returns that same Data object.
     */
    private Data datas;

    public Data getDatas() {
        return datas;
    }

    public void setDatas(Data datas) {
        this.datas = datas;
    }

    public static class Data {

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

        public static class DataValue {

            private String devId;
            /**
             * The accessors for this field are spelled getpProcode and setpProcode, with a
             * lower-case p after get and set.
             */
            private String pProcode;
            private String proCodeName;
            private String imei;
            private String status;
            private String location;

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public String getpProcode() {
                return pProcode;
            }

            public void setpProcode(String pProcode) {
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
        }

        public static class PageBean {

            /**
             * hasMore is text, so callers compare the string; it is null when never set.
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
