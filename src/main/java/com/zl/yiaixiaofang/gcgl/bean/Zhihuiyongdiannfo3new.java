/*
 * Holds a two-level nested reply as logic-free getter/setter beans: datas holds the sbElectricList
 * entries, each entry holds a flat list of order entries, and page sits beside datas. A reader
 * goes getDatas().getSbElectricList(), then getOrderArrayList() of an entry, and reads four
 * strings from each order entry; there is no deeper list. Fields stay null until set, and the list
 * getters return the stored list itself.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class Zhihuiyongdiannfo3new {

    private DatasBean datas;
    private PageBean page;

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
         * Top list; it is null rather than empty until set.
         */
        private List<SbElectricListBean> sbElectricList;

        public List<SbElectricListBean> getSbElectricList() {
            return sbElectricList;
        }

        public void setSbElectricList(List<SbElectricListBean> sbElectricList) {
            this.sbElectricList = sbElectricList;
        }

        public static class SbElectricListBean {

            private String proCode;
            private String proCodeName;
            /**
             * Order entries of this proCode; the element type OrderArrayList is one entry, not a
             * list.
             */
            private List<OrderArrayList> orderArrayList;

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

            public List<OrderArrayList> getOrderArrayList() {
                return orderArrayList;
            }

            public void setOrderArrayList(List<OrderArrayList> orderArrayList) {
                this.orderArrayList = orderArrayList;
            }

            public static class OrderArrayList {

                /**
                 * All four values are text, ariFlag included, so flag checks compare strings, and
                 * any numeric use of hostNum needs parsing by the caller.
                 */
                private String hostNum;
                private String hostAddr;
                private String arrName;
                private String ariFlag;

                public String getHostNum() {
                    return hostNum;
                }

                public void setHostNum(String hostNum) {
                    this.hostNum = hostNum;
                }

                public String getHostAddr() {
                    return hostAddr;
                }

                public void setHostAddr(String hostAddr) {
                    this.hostAddr = hostAddr;
                }

                public String getArrName() {
                    return arrName;
                }

                public void setArrName(String arrName) {
                    this.arrName = arrName;
                }

                public String getAriFlag() {
                    return ariFlag;
                }

                public void setAriFlag(String ariFlag) {
                    this.ariFlag = ariFlag;
                }
            }
        }
    }

    /**
     * Paging part of the reply, kept separate from datas.
     */
    public static class PageBean {

        /**
         * Kept as text; callers compare hasMore as a string.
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
