/*
 * Models a three-level response: datas holds sbFlamaableGasList, each entry carries proCode and
 * proCodeName plus an orderArrayList, and each order entry holds analogNote and a dsDeviceListTwo
 * of device rows. Walking all devices takes three nested loops, and any list can be null when its
 * key is absent. The paging flag sits at the top level beside datas.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class BujianMoniLiangInfo {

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

    /**
     * A wrapper around the outer list only.
     */
    public static class DatasBean {

        private List<SbFlamaableGasListBean> sbFlamaableGasList;

        public List<SbFlamaableGasListBean> getSbFlamaableGasList() {
            return sbFlamaableGasList;
        }

        public void setSbFlamaableGasList(List<SbFlamaableGasListBean> sbFlamaableGasList) {
            this.sbFlamaableGasList = sbFlamaableGasList;
        }

        /**
         * Its name matches the element type in BujiandetailsIndo, but the two are different nested
         * classes with different fields, so imports must name the right outer class.
         */
        public static class SbFlamaableGasListBean {

            private String proCode;
            private String proCodeName;
            /**
             * Each outer entry owns its own order list; an empty list and a null list are
             * different cases to check.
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

            /**
             * Groups device rows under one analogNote text.
             */
            public static class OrderArrayListBean {

                private String analogNote;
                /**
                 * The innermost list; its rows have no back link to the order or outer entry, so
                 * callers that need proCode must carry it down while iterating.
                 */
                private List<DsDeviceListTwoBean> dsDeviceListTwo;

                public String getAnalogNote() {
                    return analogNote;
                }

                public void setAnalogNote(String analogNote) {
                    this.analogNote = analogNote;
                }

                public List<DsDeviceListTwoBean> getDsDeviceListTwo() {
                    return dsDeviceListTwo;
                }

                public void setDsDeviceListTwo(List<DsDeviceListTwoBean> dsDeviceListTwo) {
                    this.dsDeviceListTwo = dsDeviceListTwo;
                }

                /**
                 * One device row, identified by systemAddr and deviceCode, with arrName kept as
                 * plain text.
                 */
                public static class DsDeviceListTwoBean {

                    private String systemAddr;
                    private String deviceCode;
                    private String arrName;

                    public String getSystemAddr() {
                        return systemAddr;
                    }

                    public void setSystemAddr(String systemAddr) {
                        this.systemAddr = systemAddr;
                    }

                    public String getDeviceCode() {
                        return deviceCode;
                    }

                    public void setDeviceCode(String deviceCode) {
                        this.deviceCode = deviceCode;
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
    }

    /**
     * Kept at the top level beside datas, like BengZhuangTaiListB rather than AlarmListB.
     */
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
