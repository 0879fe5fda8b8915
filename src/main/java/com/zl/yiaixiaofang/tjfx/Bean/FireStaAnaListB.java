/*
 * Holds a paged series of time-stamped values, each with an upper and a lower threshold limit, as
 * plain data. The path runs datas, then the FireStaAnaListBeanX wrapper in fireStaAnaList, then
 * that wrapper's own fireStaAnaList list, then FireStaAnaListBean points; a PageBean sits beside
 * the wrapper. Nothing is computed, and each level is null until set, so every step needs a null
 * check.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class FireStaAnaListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * This field has the same name as the list one level down. getDatas().getFireStaAnaList()
         * returns the wrapper, and a second getFireStaAnaList() is needed to reach the points.
         */
        private FireStaAnaListBeanX fireStaAnaList;
        private PageBean page;

        public FireStaAnaListBeanX getFireStaAnaList() {
            return fireStaAnaList;
        }

        public void setFireStaAnaList(FireStaAnaListBeanX fireStaAnaList) {
            this.fireStaAnaList = fireStaAnaList;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * This wrapper exists only to hold the list; it adds no fields of its own.
         */
        public static class FireStaAnaListBeanX {

            private List<FireStaAnaListBean> fireStaAnaList;

            public List<FireStaAnaListBean> getFireStaAnaList() {
                return fireStaAnaList;
            }

            public void setFireStaAnaList(List<FireStaAnaListBean> fireStaAnaList) {
                this.fireStaAnaList = fireStaAnaList;
            }

            public static class FireStaAnaListBean {

                /**
                 * time, value and both limits are Strings. A caller comparing value with
                 * thresholdUpLimit or thresholdDownLimit must parse all three; for example, "12"
                 * against "9" compared as text puts "12" first. A null limit means it was never
                 * set.
                 */
                private String time;
                private String value;
                private String thresholdUpLimit;
                private String thresholdDownLimit;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getThresholdUpLimit() {
                    return thresholdUpLimit;
                }

                public void setThresholdUpLimit(String thresholdUpLimit) {
                    this.thresholdUpLimit = thresholdUpLimit;
                }

                public String getThresholdDownLimit() {
                    return thresholdDownLimit;
                }

                public void setThresholdDownLimit(String thresholdDownLimit) {
                    this.thresholdDownLimit = thresholdDownLimit;
                }
            }
        }

        public static class PageBean {

            /**
             * A String flag, null until set, so it must be read as text.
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
