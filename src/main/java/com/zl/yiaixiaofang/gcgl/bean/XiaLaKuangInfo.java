/*
 * Carries a status, a message and a payload whose only content is an image-display block: one
 * default picture URL and a list of entries, each holding a node name, a picture URL and an id.
 * Getters return exactly what the setters stored, null included, so a caller walking
 * getDatas().getImgShowDetail().getUnderList() must check each level.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class XiaLaKuangInfo {

    private String status;
    private String msgs;
    private DatasBean datas;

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

    public static class DatasBean {

        private ImgShowDetailBean imgShowDetail;

        public ImgShowDetailBean getImgShowDetail() {
            return imgShowDetail;
        }

        public void setImgShowDetail(ImgShowDetailBean imgShowDetail) {
            this.imgShowDetail = imgShowDetail;
        }

        public static class ImgShowDetailBean {

            /**
             * These two fields start with a capital letter while their accessors use the usual
             * getDefaultPictureUrl and getUnderList form, so the field name and the property name
             * differ in case.
             */
            private String DefaultPictureUrl;
            private List<UnderListBean> UnderList;

            public String getDefaultPictureUrl() {
                return DefaultPictureUrl;
            }

            public void setDefaultPictureUrl(String DefaultPictureUrl) {
                this.DefaultPictureUrl = DefaultPictureUrl;
            }

            public List<UnderListBean> getUnderList() {
                return UnderList;
            }

            public void setUnderList(List<UnderListBean> UnderList) {
                this.UnderList = UnderList;
            }

            /**
             * One entry of UnderList. All three values are plain strings with no format checks,
             * and any of them may be null.
             */
            public static class UnderListBean {

                private String nodeNameUnder;
                private String pictureNumUrl;
                private String id;

                public String getNodeNameUnder() {
                    return nodeNameUnder;
                }

                public void setNodeNameUnder(String nodeNameUnder) {
                    this.nodeNameUnder = nodeNameUnder;
                }

                public String getPictureNumUrl() {
                    return pictureNumUrl;
                }

                public void setPictureNumUrl(String pictureNumUrl) {
                    this.pictureNumUrl = pictureNumUrl;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
