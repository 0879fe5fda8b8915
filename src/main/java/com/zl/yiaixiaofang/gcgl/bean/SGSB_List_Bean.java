/*
 * Wraps one page of a device list: datas holds the rows and a page marker whose hasMore text a
 * caller reads to decide whether to request more. Each row carries device id, IMEI, type, project
 * code and name, location and status, all as Strings. Nothing here checks the marker against the
 * row count, so an empty list with hasMore set is representable.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class SGSB_List_Bean {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set. An empty list and a null list are different states that a caller must
         * both handle.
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

            private String devId;
            private String imei;
            private String devType;
            private String pProcode;
            private String proCodeName;
            private String location;
            private String status;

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
             * The accessor keeps the field's lowercase p right after get (getpProcode).
             * SheBeiListInfos uses the getPProcode form for the same field instead, so code moving
             * between the two beans must use each exact name.
             */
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

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Has the same shape as the page markers in the other list beans but is its own class, so
         * one cannot stand in for another.
         */
        public static class PageBean {

            /**
             * A text flag, not a boolean. A caller must compare the string itself, and null means
             * it was never set.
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
