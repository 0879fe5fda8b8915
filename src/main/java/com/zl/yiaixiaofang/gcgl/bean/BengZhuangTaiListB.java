/*
 * Models a response whose rows sit two levels down, at datas.typeList.typeList, with the paging
 * flag at the top level beside datas. Reaching the rows takes
 * getDatas().getTypeList().getTypeList(), and each step can return null.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class BengZhuangTaiListB {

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
     * A wrapper around a single object, not the list itself.
     */
    public static class DatasBean {

        private TypeListBeanX typeList;

        public TypeListBeanX getTypeList() {
            return typeList;
        }

        public void setTypeList(TypeListBeanX typeList) {
            this.typeList = typeList;
        }

        /**
         * An object that shares its name with the list inside it; the X suffix keeps the two Java
         * types apart.
         */
        public static class TypeListBeanX {

            private List<TypeListBean> typeList;

            public List<TypeListBean> getTypeList() {
                return typeList;
            }

            public void setTypeList(List<TypeListBean> typeList) {
                this.typeList = typeList;
            }

            /**
             * One status row; statusPic and time are plain text, so any image loading or date
             * parsing happens in the caller.
             */
            public static class TypeListBean {

                private String status;
                private String statusPic;
                private String localPosition;
                private String note;
                private String time;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getStatusPic() {
                    return statusPic;
                }

                public void setStatusPic(String statusPic) {
                    this.statusPic = statusPic;
                }

                public String getLocalPosition() {
                    return localPosition;
                }

                public void setLocalPosition(String localPosition) {
                    this.localPosition = localPosition;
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
        }
    }

    /**
     * A top-level sibling of datas, so hasMore is read as getPage().getHasMore() without going
     * through datas.
     */
    public static class PageBean {

        /**
         * A String, so a check for more pages compares its text value.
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
