/*
 * Holds a paged device list at datas.tranDevList. That object contains a field also named
 * tranDevList, which holds the rows, so reaching them takes
 * getDatas().getTranDevList().getTranDevList(). Paging is at datas.tranDevList.page.hasMore. Every
 * level may be null until set, and every row value is a String.
 */
package com.zl.yiaixiaofang.request.bean;

import java.util.List;

public class TranDevListB {

    /**
     * Top of the path. If null, the rows and paging cannot be reached.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Despite its name, this is the wrapper object, not the row list.
         */
        private TranDevListBeanX tranDevList;

        public TranDevListBeanX getTranDevList() {
            return tranDevList;
        }

        public void setTranDevList(TranDevListBeanX tranDevList) {
            this.tranDevList = tranDevList;
        }

        /**
         * The X suffix separates this wrapper class from the row class TranDevListBean below,
         * because both share the tranDevList name.
         */
        public static class TranDevListBeanX {

            /**
             * The actual rows. This is the second tranDevList in the path, and may be null or
             * empty.
             */
            private List<TranDevListBean> tranDevList;
            /**
             * A sibling of the rows, readable even when there are none.
             */
            private PageBean page;

            public List<TranDevListBean> getTranDevList() {
                return tranDevList;
            }

            public void setTranDevList(List<TranDevListBean> tranDevList) {
                this.tranDevList = tranDevList;
            }

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * One device row with eight String fields, none of which is parsed here.
             */
            public static class TranDevListBean {

                /**
                 * Upper-case name, so its accessors are getID and setID.
                 */
                private String ID;
                private String pumpType;
                private String projectName;
                private String devType;
                /**
                 * A reading kept as text. Numeric use needs parsing, which throws on null or
                 * non-numeric text.
                 */
                private String dataValue;
                /**
                 * A status value kept as a String, to be compared with equals.
                 */
                private String status;
                private String note;
                /**
                 * Kept as text, with no date parsing here.
                 */
                private String time;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getPumpType() {
                    return pumpType;
                }

                public void setPumpType(String pumpType) {
                    this.pumpType = pumpType;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public String getDevType() {
                    return devType;
                }

                public void setDevType(String devType) {
                    this.devType = devType;
                }

                public String getDataValue() {
                    return dataValue;
                }

                public void setDataValue(String dataValue) {
                    this.dataValue = dataValue;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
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
            }

            /**
             * Paging wrapper with a single field.
             */
            public static class PageBean {

                /**
                 * A text flag, not a boolean.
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
    }
}
