/*
 * Holds one page of detail rows for a device type together with paging state. The rows sit three
 * levels down: datas, then a TypeListBeanX whose own field is also named typeList, then the list
 * of TypeListBean rows. Reaching them therefore takes getDatas().getTypeList().getTypeList(). Each
 * row carries a voltage reading with lower and upper thresholds, a location, a note, a time, an
 * address, and mac and port numbers, all as Strings. Any level may be null if it was not set, so
 * each step needs a check.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GetDetailFromTypeB {

    private DatasBean datas;
    /**
     * Sits beside datas rather than inside it, so hasMore is read from here.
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

        private TypeListBeanX typeList;

        public TypeListBeanX getTypeList() {
            return typeList;
        }

        public void setTypeList(TypeListBeanX typeList) {
            this.typeList = typeList;
        }

        public static class TypeListBeanX {

            /**
             * Has the same name as the enclosing field but a different type: this one is the
             * actual list of rows.
             */
            private List<TypeListBean> typeList;

            public List<TypeListBean> getTypeList() {
                return typeList;
            }

            public void setTypeList(List<TypeListBean> typeList) {
                this.typeList = typeList;
            }

            public static class TypeListBean {

                /**
                 * The reading and its two thresholds are all text. To compare the reading against
                 * the limits, parse all three as numbers first, and expect null for any value that
                 * was not set.
                 */
                private String voltageValue;
                private String localPosition;
                private String thresholdDownLimit;
                private String thresholdUpLimit;
                private String note;
                private String time;
                private String address;
                private String macNum;
                private String portNum;

                public String getVoltageValue() {
                    return voltageValue;
                }

                public void setVoltageValue(String voltageValue) {
                    this.voltageValue = voltageValue;
                }

                public String getLocalPosition() {
                    return localPosition;
                }

                public void setLocalPosition(String localPosition) {
                    this.localPosition = localPosition;
                }

                public String getThresholdDownLimit() {
                    return thresholdDownLimit;
                }

                public void setThresholdDownLimit(String thresholdDownLimit) {
                    this.thresholdDownLimit = thresholdDownLimit;
                }

                public String getThresholdUpLimit() {
                    return thresholdUpLimit;
                }

                public void setThresholdUpLimit(String thresholdUpLimit) {
                    this.thresholdUpLimit = thresholdUpLimit;
                }

                public String getNote() {
                    return note;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getMacNum() {
                    return macNum;
                }

                public void setMacNum(String macNum) {
                    this.macNum = macNum;
                }

                public String getPortNum() {
                    return portNum;
                }

                public void setPortNum(String portNum) {
                    this.portNum = portNum;
                }
            }
        }
    }

    public static class PageBean {

        /**
         * A String flag rather than a boolean, so it is compared as text.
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
