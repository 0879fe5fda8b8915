/*
 * Holds one page of per-proCode summaries: the root keeps a Data with a totalPages string and a
 * list of DataValue rows. Each row has the same count fields as a single summary, plus proCode,
 * proCodeName and imageUrl, all as Strings. Nothing is parsed, validated or copied, so the list is
 * shared with whoever set it.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NFC_ProcodeList_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Only a page total is stored, with no current-page field, so the caller has to keep track
         * of the page position. The value must be parsed before comparing, for example "3" to 3.
         */
        private String totalPages;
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

        public static class DataValue {

            private String proCode;
            private String proCodeName;
            /**
             * These counts belong to a single row, not to the whole list. Summing them across rows
             * is left to the caller, and each value must be parsed first.
             */
            private String count;
            private String normalNum;
            private String abnormalNum;
            private String dueNum;
            private String neardueNum;
            /**
             * The image location is kept as given; nothing here checks or loads it.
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

            public String getNormalNum() {
                return normalNum;
            }

            public void setNormalNum(String normalNum) {
                this.normalNum = normalNum;
            }

            public String getAbnormalNum() {
                return abnormalNum;
            }

            public void setAbnormalNum(String abnormalNum) {
                this.abnormalNum = abnormalNum;
            }

            public String getDueNum() {
                return dueNum;
            }

            public void setDueNum(String dueNum) {
                this.dueNum = dueNum;
            }

            public String getNeardueNum() {
                return neardueNum;
            }

            public void setNeardueNum(String neardueNum) {
                this.neardueNum = neardueNum;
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
