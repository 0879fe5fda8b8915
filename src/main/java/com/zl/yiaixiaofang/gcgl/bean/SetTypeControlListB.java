/*
 * Holds one paged reply listing control entries. The root carries status, msgs, a page block and
 * datas, and datas reaches the list through two wrappers that both use the name TypeControlList. A
 * reader calls getDatas, then getTypeControlList twice, then iterates the entries, checking each
 * level for null because none is filled by default.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class SetTypeControlListB {

    private String status;
    private DatasBean datas;
    private String msgs;
    /**
     * page keeps totalCount and hasMore as strings, and nothing here compares totalCount with the
     * list size, so the two can disagree.
     */
    private PageBean page;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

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
     * hasMore is text, so a caller compares it against the reply's own value instead of testing it
     * as a boolean.
     */
    public static class PageBean {

        private String totalCount;
        private String hasMore;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getHasMore() {
            return hasMore;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }
    }

    public static class DatasBean {

        /**
         * The field name starts with a capital, and the setter parameter differs only in case, so
         * the assignment needs no this.
         */
        private TypeControlListBeanX TypeControlList;

        public TypeControlListBeanX getTypeControlList() {
            return TypeControlList;
        }

        public void setTypeControlList(TypeControlListBeanX typeControlList) {
            TypeControlList = typeControlList;
        }

        public static class TypeControlListBeanX {
            /**
             * The same capitalised name one level down; the getter returns the list itself, so
             * adding or removing entries through it changes this bean.
             */
            private List<TypeControlListBean> TypeControlList;

            public List<TypeControlListBean> getTypeControlList() {
                return TypeControlList;
            }

            public void setTypeControlList(List<TypeControlListBean> typeControlList) {
                TypeControlList = typeControlList;
            }

            /**
             * Each entry ties a controlId to a hostId, with two position strings, a controlTypeGet
             * value and an alarmTime, all stored unparsed.
             */
            public static class TypeControlListBean {

                private String controlId;
                private String hostId;
                private String basePosition;
                private String localPosition;
                private String controlTypeGet;
                private String alarmTime;

                public String getControlId() {
                    return controlId;
                }

                public void setControlId(String controlId) {
                    this.controlId = controlId;
                }

                public String getHostId() {
                    return hostId;
                }

                public void setHostId(String hostId) {
                    this.hostId = hostId;
                }

                public String getBasePosition() {
                    return basePosition;
                }

                public void setBasePosition(String basePosition) {
                    this.basePosition = basePosition;
                }

                public String getLocalPosition() {
                    return localPosition;
                }

                public void setLocalPosition(String localPosition) {
                    this.localPosition = localPosition;
                }

                public String getControlTypeGet() {
                    return controlTypeGet;
                }

                public void setControlTypeGet(String controlTypeGet) {
                    this.controlTypeGet = controlTypeGet;
                }

                public String getAlarmTime() {
                    return alarmTime;
                }

                public void setAlarmTime(String alarmTime) {
                    this.alarmTime = alarmTime;
                }
            }
        }
    }
}
