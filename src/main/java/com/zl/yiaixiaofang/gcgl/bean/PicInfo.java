/*
 * Holds a single pictureNumUrl String three levels down: the root datas, then imgShowDetail, then
 * the value itself.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class PicInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set, so reading pictureNumUrl needs a null check both here and at datas.
         */
        private ImgShowDetailBean imgShowDetail;

        public ImgShowDetailBean getImgShowDetail() {
            return imgShowDetail;
        }

        public void setImgShowDetail(ImgShowDetailBean imgShowDetail) {
            this.imgShowDetail = imgShowDetail;
        }

        public static class ImgShowDetailBean {

            /**
             * Text kept as given; nothing here checks it.
             */
            private String pictureNumUrl;

            public String getPictureNumUrl() {
                return pictureNumUrl;
            }

            public void setPictureNumUrl(String pictureNumUrl) {
                this.pictureNumUrl = pictureNumUrl;
            }
        }
    }
}
