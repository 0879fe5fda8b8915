/*
 * Holds a two-level record tree: the root keeps one Data, and Data keeps a list of ListData rows
 * plus one Page. Every leaf value, including hasMore, is stored as a String with no parsing, range
 * check or default, so callers must convert and null-check values themselves. Each setter stores
 * the reference it is given, so a List passed to setData is shared with the caller rather than
 * copied.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NBElecWFListBean {

    /**
     * Null until setData is called; a caller must check it before reading rows or the page,
     * because the getter returns it as is.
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
         * Null until setData is called; nothing here turns a null list into an empty one.
         */
        private List<ListData> data;
        private Page page;

        public List<ListData> getData() {
            return data;
        }

        public void setData(List<ListData> data) {
            this.data = data;
        }

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        public static class ListData {

            /**
             * ListData fields are independent text values; workFlowStatus and equipmentState are
             * kept apart, and nothing relates one to the other.
             */
            private String proCodeName;
            private String imei;
            private String workFlowStatus;
            private String updateTime;
            private String location;
            private String proCode;
            private String equipmentState;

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

            public String getWorkFlowStatus() {
                return workFlowStatus;
            }

            public void setWorkFlowStatus(String workFlowStatus) {
                this.workFlowStatus = workFlowStatus;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getEquipmentState() {
                return equipmentState;
            }

            public void setEquipmentState(String equipmentState) {
                this.equipmentState = equipmentState;
            }
        }

        public static class Page {

            /**
             * Kept as text rather than a boolean, so whatever value marks further pages must be
             * compared as a string by the caller.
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
