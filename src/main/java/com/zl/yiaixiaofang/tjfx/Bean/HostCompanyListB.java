/*
 * Holds host makers grouped by project as plain data, three levels deep. The path runs datas, then
 * the guardHistoryArrList wrapper, then its list of GuardHistoryArrListBean projects, then each
 * project's hostCompanyList of HostCompanyListBean. Each of those names a hostCompany with a
 * hostCount and a List<String> hostList. The outer names match GuardHistoryArrB, but here each
 * project holds maker groups instead of a flat hostList. At each level the fields match the
 * constructor arguments of HostCompanyOneBean, HostCompanyTwoBean and HostCompanyThreeBean.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class HostCompanyListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Same name as the list inside it, so getGuardHistoryArrList() must be called twice to
         * reach the projects.
         */
        private GuardHistoryArrListBeanX guardHistoryArrList;

        public GuardHistoryArrListBeanX getGuardHistoryArrList() {
            return guardHistoryArrList;
        }

        public void setGuardHistoryArrList(GuardHistoryArrListBeanX guardHistoryArrList) {
            this.guardHistoryArrList = guardHistoryArrList;
        }

        public static class GuardHistoryArrListBeanX {

            private List<GuardHistoryArrListBean> guardHistoryArrList;

            public List<GuardHistoryArrListBean> getGuardHistoryArrList() {
                return guardHistoryArrList;
            }

            public void setGuardHistoryArrList(List<GuardHistoryArrListBean> guardHistoryArrList) {
                this.guardHistoryArrList = guardHistoryArrList;
            }

            public static class GuardHistoryArrListBean {

                private String proCode;
                private String proCodeName;
                /**
                 * Null until set. To a caller, a null list and an empty list are different states,
                 * and both need handling.
                 */
                private List<HostCompanyListBean> hostCompanyList;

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

                public List<HostCompanyListBean> getHostCompanyList() {
                    return hostCompanyList;
                }

                public void setHostCompanyList(List<HostCompanyListBean> hostCompanyList) {
                    this.hostCompanyList = hostCompanyList;
                }

                public static class HostCompanyListBean {

                    private String hostCompany;
                    /**
                     * hostCount is a String kept apart from hostList, and nothing here keeps it
                     * equal to hostList.size(). For example, a hostCount of "3" can sit beside a
                     * two-entry list, so code must choose which one to trust.
                     */
                    private String hostCount;
                    private List<String> hostList;

                    public String getHostCompany() {
                        return hostCompany;
                    }

                    public void setHostCompany(String hostCompany) {
                        this.hostCompany = hostCompany;
                    }

                    public String getHostCount() {
                        return hostCount;
                    }

                    public void setHostCount(String hostCount) {
                        this.hostCount = hostCount;
                    }

                    public List<String> getHostList() {
                        return hostList;
                    }

                    public void setHostList(List<String> hostList) {
                        this.hostList = hostList;
                    }
                }
            }
        }
    }
}
