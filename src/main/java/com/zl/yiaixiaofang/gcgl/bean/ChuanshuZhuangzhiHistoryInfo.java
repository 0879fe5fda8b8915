/*
 * Mirrors a paged history response: status and msgs give the outcome, datas wraps a list of
 * alarm-history entries, and page holds paging values. There is no logic beyond accessors, and
 * every field stays null until set. A reader must therefore null-check each step, as in
 * getDatas().getHistoryHostListDetail().getHistoryHostListDetail(), to reach the list.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ChuanshuZhuangzhiHistoryInfo {

    private DatasBean datas;
    private PageBean page;
    /**
     * Status is kept as text rather than a number or enum, so any check on it has to compare
     * strings.
     */
    private String status;
    private String msgs;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class DatasBean {
        /**
         * The name HistoryHostListDetail appears on two levels: this field holds the wrapper, and
         * the wrapper's field of the same name holds the list itself.
         */
        private HistoryHostListDetailBeanX HistoryHostListDetail;

        public HistoryHostListDetailBeanX getHistoryHostListDetail() {
            return HistoryHostListDetail;
        }

        /**
         * The parameter name differs from the field name in case, so plain assignment reaches the
         * field without using this.
         */
        public void setHistoryHostListDetail(HistoryHostListDetailBeanX historyHostListDetail) {
            HistoryHostListDetail = historyHostListDetail;
        }

        /**
         * The X suffix separates this wrapper from the element class HistoryHostListDetailBean
         * nested inside it.
         */
        public static class HistoryHostListDetailBeanX {

            /**
             * May be null or empty; the class never creates a list.
             */
            private List<HistoryHostListDetailBean> HistoryHostListDetail;

            public List<HistoryHostListDetailBean> getHistoryHostListDetail() {
                return HistoryHostListDetail;
            }

            public void setHistoryHostListDetail(List<HistoryHostListDetailBean> historyHostListDetail) {
                HistoryHostListDetail = historyHostListDetail;
            }

            /**
             * One history entry. All seven values are strings, including AlarmTime, which is
             * stored as received and never parsed here.
             */
            public static class HistoryHostListDetailBean {
                private String ID;
                private String IndexID;
                private String ProCode;
                private String ProCodeName;
                private String HostName;
                private String SystemState;
                private String AlarmTime;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getIndexID() {
                    return IndexID;
                }

                public void setIndexID(String IndexID) {
                    this.IndexID = IndexID;
                }

                public String getProCode() {
                    return ProCode;
                }

                public void setProCode(String ProCode) {
                    this.ProCode = ProCode;
                }

                public String getProCodeName() {
                    return ProCodeName;
                }

                public void setProCodeName(String ProCodeName) {
                    this.ProCodeName = ProCodeName;
                }

                public String getHostName() {
                    return HostName;
                }

                public void setHostName(String HostName) {
                    this.HostName = HostName;
                }

                public String getSystemState() {
                    return SystemState;
                }

                public void setSystemState(String SystemState) {
                    this.SystemState = SystemState;
                }

                public String getAlarmTime() {
                    return AlarmTime;
                }

                public void setAlarmTime(String AlarmTime) {
                    this.AlarmTime = AlarmTime;
                }
            }
        }
    }

    /**
     * hasMore and totalCount are strings, so any paging decision must parse them first, and either
     * one may be null.
     */
    public static class PageBean {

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
}
