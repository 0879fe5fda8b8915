/*
 * Holds a list of ListBean points, each a yValue with its thisAddTime, plus a PageBean marker, all
 * under a root datas field. Both point values stay as Strings, so any numeric or time-based use
 * needs the caller to parse the value and the time.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NbLishiqunxinaInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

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

            /**
             * The accessors are getYValue and setYValue, with a capital Y. Points stay in the
             * order of the list that was set; nothing sorts them by thisAddTime.
             */
            private String yValue;
            private String thisAddTime;

            public String getYValue() {
                return yValue;
            }

            public void setYValue(String yValue) {
                this.yValue = yValue;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }
        }

        public static class PageBean {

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
