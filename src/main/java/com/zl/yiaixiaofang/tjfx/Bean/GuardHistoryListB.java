/*
 * Holds a list of guard-history summaries: datas, then the guardHistoryList wrapper, then its
 * guardHistoryList List of GuardHistoryListBean entries. Each entry has id, historyType and
 * guardResult. Class and field names match GuardHistoryInfoB, but here the innermost
 * guardHistoryList is a list. Each entry carries an id instead of the host, account, time and type
 * fields found there.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class GuardHistoryListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private GuardHistoryListBeanX guardHistoryList;

        public GuardHistoryListBeanX getGuardHistoryList() {
            return guardHistoryList;
        }

        public void setGuardHistoryList(GuardHistoryListBeanX guardHistoryList) {
            this.guardHistoryList = guardHistoryList;
        }

        public static class GuardHistoryListBeanX {

            /**
             * Null until set, and stored by reference without copying.
             */
            private List<GuardHistoryListBean> guardHistoryList;

            public List<GuardHistoryListBean> getGuardHistoryList() {
                return guardHistoryList;
            }

            public void setGuardHistoryList(List<GuardHistoryListBean> guardHistoryList) {
                this.guardHistoryList = guardHistoryList;
            }

            public static class GuardHistoryListBean {

                /**
                 * id is the only key-like field in an entry. It is a String, and nothing here
                 * checks it for uniqueness.
                 */
                private String id;
                private String historyType;
                private String guardResult;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getHistoryType() {
                    return historyType;
                }

                public void setHistoryType(String historyType) {
                    this.historyType = historyType;
                }

                public String getGuardResult() {
                    return guardResult;
                }

                public void setGuardResult(String guardResult) {
                    this.guardResult = guardResult;
                }
            }
        }
    }
}
