/*
 * Describes one page of projects, each with a list of hosts. datas holds project rows keyed by
 * proCode, and each row holds an orderArrayList of host-number and name pairs. One
 * OrderArrayListBean supplies exactly the two arguments of ZhihuiyongdianListItemBean's
 * constructor. The page marker sits beside datas on the outer object, as in the other reply beans
 * of this package.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ZhihuiyongdianInfo1 {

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

        private List<SbElectricListBean> sbElectricList;

        public List<SbElectricListBean> getSbElectricList() {
            return sbElectricList;
        }

        public void setSbElectricList(List<SbElectricListBean> sbElectricList) {
            this.sbElectricList = sbElectricList;
        }

        /**
         * One project. Nothing enforces unique proCode values across rows.
         */
        public static class SbElectricListBean {

            private String proCode;
            private String proCodeName;
            /**
             * May be null or empty for a project with no hosts, so a walker of the tree must check
             * it before iterating.
             */
            private List<OrderArrayListBean> orderArrayList;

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

            public List<OrderArrayListBean> getOrderArrayList() {
                return orderArrayList;
            }

            public void setOrderArrayList(List<OrderArrayListBean> orderArrayList) {
                this.orderArrayList = orderArrayList;
            }

            public static class OrderArrayListBean {

                /**
                 * The host number is text, so "07" and "7" stay distinct values.
                 */
                private String hostNum;
                private String arrName;

                public String getHostNum() {
                    return hostNum;
                }

                public void setHostNum(String hostNum) {
                    this.hostNum = hostNum;
                }

                public String getArrName() {
                    return arrName;
                }

                public void setArrName(String arrName) {
                    this.arrName = arrName;
                }
            }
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
