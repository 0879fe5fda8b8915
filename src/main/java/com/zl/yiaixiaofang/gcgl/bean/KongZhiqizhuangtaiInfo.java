/*
 * Holds one page of controller status groups with paging state. Each SbFlamaableGasListBean is a
 * project, identified by proCode and proCodeName, with its own list of OrderArrayListBean points.
 * Each point is a system address, a name and a device code. This two-level shape gives one group
 * per project, with its points beneath it.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class KongZhiqizhuangtaiInfo {

    private DatasBean datas;
    /**
     * Sits beside datas. Its hasMore value tells whether another page can be fetched.
     */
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

        private List<SbFlamaableGasListBean> sbFlamaableGasList;

        public List<SbFlamaableGasListBean> getSbFlamaableGasList() {
            return sbFlamaableGasList;
        }

        public void setSbFlamaableGasList(List<SbFlamaableGasListBean> sbFlamaableGasList) {
            this.sbFlamaableGasList = sbFlamaableGasList;
        }

        public static class SbFlamaableGasListBean {

            private String proCode;
            private String proCodeName;
            /**
             * Null when a project has no points set, so iterate only after a null check.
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
                 * These three strings are the same values that KongzhiqiListItemBean's constructor
                 * takes, in the order systemAddr, arrName, deviceCode.
                 */
                private String systemAddr;
                private String arrName;
                private String deviceCode;

                public String getSystemAddr() {
                    return systemAddr;
                }

                public void setSystemAddr(String systemAddr) {
                    this.systemAddr = systemAddr;
                }

                public String getArrName() {
                    return arrName;
                }

                public void setArrName(String arrName) {
                    this.arrName = arrName;
                }

                public String getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(String deviceCode) {
                    this.deviceCode = deviceCode;
                }
            }
        }
    }

    public static class PageBean {

        /**
         * A String flag, so it is compared as text.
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
