/*
 * Holds a page of ListData rows under a root Data object. The page position is carried as two
 * String fields, currentPage and totalPages, not as a hasMore flag. Nothing is parsed or checked
 * here: numbers stay text, and any field may be null until its setter runs. The setters keep the
 * references they receive, so the row List is shared between this object and whoever set it.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NBElectricListBean {

    /**
     * Null until setData runs; readers reach every row and both page counters through this one
     * object.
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
         * Page numbers are stored as text, so a caller comparing them must parse them first. For
         * example, "2" and "5" parse to 2 and 5, but comparing the raw strings would put "10"
         * before "9". Integer.parseInt throws on null or non-numeric input, so those cases need a
         * guard.
         */
        private String currentPage;
        private String totalPages;
        private List<ListData> data;

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<ListData> getData() {
            return data;
        }

        public void setData(List<ListData> data) {
            this.data = data;
        }

        public static class ListData {

            /**
             * Each row carries devId and imei as separate text values; nothing here ties them
             * together or checks either one for uniqueness across the list.
             */
            private String devId;
            private String imei;
            private String proCode;
            private String proCodeName;
            private String status;
            private String devModel;
            private String location;
            private String remark;
            private String updateTime;
            private String workFlowStatus;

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDevModel() {
                return devModel;
            }

            public void setDevModel(String devModel) {
                this.devModel = devModel;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getWorkFlowStatus() {
                return workFlowStatus;
            }

            public void setWorkFlowStatus(String workFlowStatus) {
                this.workFlowStatus = workFlowStatus;
            }
        }
    }
}
