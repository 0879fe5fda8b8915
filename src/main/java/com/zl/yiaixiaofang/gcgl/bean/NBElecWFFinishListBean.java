/*
 * Holds one page of records. Each record has a project (proCode, proCodeName), an imei, a status
 * and an update time, plus fromUserId, fromAccount and toAccount. The outer object wraps Data,
 * which holds the list (also named data) and a Page beside it. The rows are therefore at
 * getData().getData() and the flag at getData().getPage().getHasMore(). All fields are Strings and
 * are null until set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NBElecWFFinishListBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Null rather than empty when no rows were set.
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

            private String proCodeName;
            private String imei;
            /**
             * Text, so any check against a status value is a string comparison.
             */
            private String status;
            private String updateTime;
            /**
             * The from side carries both a user id and an account, while the to side has only an
             * account.
             */
            private String fromUserId;
            private String fromAccount;
            private String toAccount;
            private String proCode;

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

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getFromAccount() {
                return fromAccount;
            }

            public void setFromAccount(String fromAccount) {
                this.fromAccount = fromAccount;
            }

            public String getToAccount() {
                return toAccount;
            }

            public void setToAccount(String toAccount) {
                this.toAccount = toAccount;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }
        }

        public static class Page {

            /**
             * A String, so compare its text to decide whether to load another page.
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
