/*
 * Holds one group's detail plus a page of its member devices under a status/msgs header. DatasBean
 * ties three parts together: a GroupDetail with the group's place, time and totals, a list of
 * ListBean rows, and a PageBean whose hasMore and totalCount describe further rows. PageBean and
 * ListBean are static, but GroupDetail is an inner class, so building one by hand needs a
 * DatasBean, as in datas.new GroupDetail(). Paging values are strings. groupTypeId is the only
 * primitive field and reads as 0 when never set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExtGroupDetailInfos {

    private String status;
    private String msgs;
    /**
     * Named data but typed DatasBean; it is null until setData is called.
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

        private GroupDetail groupDetail;
        private List<ListBean> list;
        /**
         * Paging state for the rows in list; nothing here checks that the list size agrees with
         * totalCount.
         */
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public GroupDetail getGroupDetail() {
            return groupDetail;
        }

        public void setGroupDetail(GroupDetail groupDetail) {
            this.groupDetail = groupDetail;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class PageBean{

            /**
             * hasMore is text, not a boolean, so deciding whether to ask for the next page means
             * comparing this string.
             */
            private String hasMore;
            private String totalCount;

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getHasMore() {
                return hasMore;
            }

            public void setHasMore(String hasMore) {
                this.hasMore = hasMore;
            }
        }

        /**
         * One device row of the group. sensorStatus and hostStatus are separate strings, and no
         * combined state is derived from them here.
         */
        public static class ListBean {

            private String potDevId;
            private String potDevType;
            private String sensorStatus;
            private String hostStatus;
            private String note;
            private String thisAddTime;

            public void setPotDevId(String potDevId) {
                this.potDevId = potDevId;
            }

            public String getPotDevId() {
                return potDevId;
            }

            public void setPotDevType(String potDevType) {
                this.potDevType = potDevType;
            }

            public String getPotDevType() {
                return potDevType;
            }

            public void setSensorStatus(String sensorStatus) {
                this.sensorStatus = sensorStatus;
            }

            public String getSensorStatus() {
                return sensorStatus;
            }

            public void setHostStatus(String hostStatus) {
                this.hostStatus = hostStatus;
            }

            public String getHostStatus() {
                return hostStatus;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getNote() {
                return note;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }
        }

        /**
         * Non-static, unlike its sibling classes: each GroupDetail holds a hidden reference to its
         * DatasBean and cannot be created without one.
         */
        public class GroupDetail {
            private String groupId;
            /**
             * A primitive int, so an unset value reads as 0 and cannot be told apart from a real
             * 0. type is a separate String that is not kept in step with it.
             */
            private int groupTypeId;
            private String type;
            private String proCode;
            private String proCodeName;
            /**
             * extTotal is a count kept as a String and is not compared with the size of list or
             * with totalCount.
             */
            private String extTotal;
            private String productionTime;
            private String lng;
            private String lat;
            private String installAddress;
            private String installTime;
            private String note;

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupTypeId(int groupTypeId) {
                this.groupTypeId = groupTypeId;
            }

            public int getGroupTypeId() {
                return groupTypeId;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setExtTotal(String extTotal) {
                this.extTotal = extTotal;
            }

            public String getExtTotal() {
                return extTotal;
            }

            public void setProductionTime(String productionTime) {
                this.productionTime = productionTime;
            }

            public String getProductionTime() {
                return productionTime;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLng() {
                return lng;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLat() {
                return lat;
            }

            public void setInstallAddress(String installAddress) {
                this.installAddress = installAddress;
            }

            public String getInstallAddress() {
                return installAddress;
            }

            public void setInstallTime(String installTime) {
                this.installTime = installTime;
            }

            public String getInstallTime() {
                return installTime;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
