/*
 * Describes a paged list of per-project device tallies: the outer object wraps a Data, which pairs
 * a page total with a list of DataValue rows. Each row names a project by code and name, repeats
 * the five count fields of the index summary, and adds an image URL. All values are Strings and
 * all references start as null. A caller walking getData().getData() must therefore check both
 * levels before iterating.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class PyrolysisParticle_ProcodeList_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The page total is text, so any comparison with a page number needs a conversion first.
         */
        private String totalPages;
        /**
         * Shares its name with the outer data field but has a different type. The outer getData()
         * returns this Data, whose getData() returns the row list.
         */
        private List<DataValue> data;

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

        /**
         * One row per project. Nothing here enforces unique proCode values, so duplicates stay as
         * separate rows.
         */
        public static class DataValue {

            private String proCode;
            private String proCodeName;
            private String count;
            private String online;
            private String offline;
            private String alarm;
            private String fault;
            /**
             * Stored exactly as set; no base URL is joined and no validation runs here.
             */
            private String imageUrl;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public String getOffline() {
                return offline;
            }

            public void setOffline(String offline) {
                this.offline = offline;
            }

            public String getAlarm() {
                return alarm;
            }

            public void setAlarm(String alarm) {
                this.alarm = alarm;
            }

            public String getFault() {
                return fault;
            }

            public void setFault(String fault) {
                this.fault = fault;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
