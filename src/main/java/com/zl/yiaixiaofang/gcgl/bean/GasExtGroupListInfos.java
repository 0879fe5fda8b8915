/*
 * Holds a page of group records: the root DatasBean carries two lists of the same ListBean type,
 * list and abnormalList, plus a PageBean with a hasMore string. Both lists share one entry type,
 * so a record looks the same in either one, and the list it came from is the only distinction.
 * Every ListBean field is a string, including extTotal, installTime, lat and lng, so any numeric
 * or time use needs parsing.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExtGroupListInfos {

    /**
     * The field is named data but typed DatasBean; it is null until setData runs, so
     * getData().getList() needs a null check.
     */
    private DatasBean data;

    public DatasBean getData() {
        return data;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    public static class DatasBean {

        private List<ListBean> list;
        /**
         * Shares ListBean with list, but the two lists are independent references, and nothing
         * here keeps them apart or free of duplicates.
         */
        private List<ListBean> abnormalList;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getAbnormalList() {
            return abnormalList;
        }

        public void setAbnormalList(List<ListBean> abnormalList) {
            this.abnormalList = abnormalList;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ListBean {

            private String groupId;
            private String proCode;
            private String proCodeName;
            private String groupType;
            private String groupTypeId;
            private String installAddress;
            private String installTime;
            /**
             * The total is held as text: for example, "12" must become 12 before it is added to
             * other groups' totals, and Integer.parseInt throws on a null or empty value.
             */
            private String extTotal;
            private String note;
            private String status;
            /**
             * lat and lng are stored as strings, so any numeric use requires parsing both, and
             * either one can be null on its own.
             */
            private String lat;
            private String lng;

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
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

            public String getGroupType() {
                return groupType;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }

            public String getGroupTypeId() {
                return groupTypeId;
            }

            public void setGroupTypeId(String groupTypeId) {
                this.groupTypeId = groupTypeId;
            }

            public String getInstallAddress() {
                return installAddress;
            }

            public void setInstallAddress(String installAddress) {
                this.installAddress = installAddress;
            }

            public String getInstallTime() {
                return installTime;
            }

            public void setInstallTime(String installTime) {
                this.installTime = installTime;
            }

            public String getExtTotal() {
                return extTotal;
            }

            public void setExtTotal(String extTotal) {
                this.extTotal = extTotal;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
             * A string rather than a boolean, so callers test its text; null means it was never
             * set.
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
