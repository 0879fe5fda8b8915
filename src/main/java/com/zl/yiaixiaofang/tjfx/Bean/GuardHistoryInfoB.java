/*
 * Holds one guard-history record as nested plain data: datas, then guardHistoryList as a
 * GuardHistoryListBeanX, then its guardHistoryList. That innermost value is a single
 * GuardHistoryListBean with hostId, guardAccount, guardTime, guardResult and guardType. Despite
 * the names, no java.util.List appears anywhere in this chain. Each link is null until set.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class GuardHistoryInfoB {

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
             * A single object despite the name. Code written for GuardHistoryListB, where the same
             * path ends in a List, will not compile against this class.
             */
            private GuardHistoryListBean guardHistoryList;

            public GuardHistoryListBean getGuardHistoryList() {
                return guardHistoryList;
            }

            public void setGuardHistoryList(GuardHistoryListBean guardHistoryList) {
                this.guardHistoryList = guardHistoryList;
            }

            public static class GuardHistoryListBean {

                /**
                 * All five fields are Strings. guardTime is not parsed, and guardResult and
                 * guardType are not mapped to any enum here, so callers compare text.
                 */
                private String hostId;
                private String guardAccount;
                private String guardTime;
                private String guardResult;
                private String guardType;

                public String getHostId() {
                    return hostId;
                }

                public void setHostId(String hostId) {
                    this.hostId = hostId;
                }

                public String getGuardAccount() {
                    return guardAccount;
                }

                public void setGuardAccount(String guardAccount) {
                    this.guardAccount = guardAccount;
                }

                public String getGuardTime() {
                    return guardTime;
                }

                public void setGuardTime(String guardTime) {
                    this.guardTime = guardTime;
                }

                public String getGuardResult() {
                    return guardResult;
                }

                public void setGuardResult(String guardResult) {
                    this.guardResult = guardResult;
                }

                public String getGuardType() {
                    return guardType;
                }

                public void setGuardType(String guardType) {
                    this.guardType = guardType;
                }
            }
        }
    }
}
