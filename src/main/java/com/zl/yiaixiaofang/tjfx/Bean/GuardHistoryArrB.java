/*
 * Lists, per project, a set of host strings as plain data: datas, then the guardHistoryArrList
 * wrapper, then its guardHistoryArrList list, then GuardHistoryArrListBean entries. Each entry
 * holds proCode, proCodeName and a List<String> hostList. The same field name appears at two
 * levels, so reaching the entries takes getGuardHistoryArrList() twice. Every level is null until
 * set.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class GuardHistoryArrB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * This is the wrapper, not the list itself; the getter one level down returns the list.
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
                 * Entries are bare Strings with no count field beside them. The number of hosts is
                 * this list's size, and a null list means it was never set.
                 */
                private List<String> hostList;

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
