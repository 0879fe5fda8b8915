/*
 * Wraps one page of records in two levels: the root holds a DatasBean, which pairs a list of
 * ListBean entries with a PageBean. Each ListBean carries seven string fields, and PageBean
 * carries only a hasMore string, so any paging decision must test that text rather than read a
 * boolean. No member checks or copies its input: every setter stores the given reference and every
 * getter hands the same one back.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class CaozuoLiShiListInfo {

    /**
     * Null until setDatas runs, so a caller reaching getDatas().getList() must check both levels,
     * because either the root or the list can be absent.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * The list passed to setList is the one getList returns, so edits made through either side
         * are seen by the other.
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

            private String id;
            private String hostName;
            private String systemName;
            private String operater;
            private String operateMessages;
            /**
             * Kept as raw text like every other field here, so sorting or comparing times needs
             * parsing by the caller.
             */
            private String operatTime;
            private String operatImg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getSystemName() {
                return systemName;
            }

            public void setSystemName(String systemName) {
                this.systemName = systemName;
            }

            public String getOperater() {
                return operater;
            }

            public void setOperater(String operater) {
                this.operater = operater;
            }

            public String getOperateMessages() {
                return operateMessages;
            }

            public void setOperateMessages(String operateMessages) {
                this.operateMessages = operateMessages;
            }

            public String getOperatTime() {
                return operatTime;
            }

            public void setOperatTime(String operatTime) {
                this.operatTime = operatTime;
            }

            public String getOperatImg() {
                return operatImg;
            }

            public void setOperatImg(String operatImg) {
                this.operatImg = operatImg;
            }
        }

        public static class PageBean {

            /**
             * A string rather than a boolean, so callers test its text; it stays null when never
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
