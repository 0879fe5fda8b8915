/*
 * Holds a page of history readings. Data carries a list of value/time pairs and a PageBean whose
 * hasMore text tells whether more pages exist. Every value, including times and the more-pages
 * flag, is a String, so callers parse or compare the text themselves. Each getter returns null
 * until its setter runs.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExtSensorHisDataInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Null rather than empty when no list was set, so iterate only after a null check.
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

            private String value;
            private String thisAddTime;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }
        }

        public static class PageBean {

            /**
             * Kept as text rather than a boolean, so a check must compare the string's value.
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
