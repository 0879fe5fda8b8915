/*
 * Holds one page of MHQ rows with paging state. The rows are nested as datas, then an
 * MHQListBeanX, then the list, and both inner levels are named MHQList. Callers therefore reach
 * the rows with getDatas().getMHQList().getMHQList(). Each row carries an NFC code, an NFC image
 * value, a device name, a status and a position, all as text.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GetMHQListB {

    private DatasBean datas;
    /**
     * The paging flag lives beside datas, not inside it.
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

        /**
         * This field starts with a capital letter, unlike the other fields here. Its getter and
         * setter keep that spelling as getMHQList and setMHQList.
         */
        private MHQListBeanX MHQList;

        public MHQListBeanX getMHQList() {
            return MHQList;
        }

        public void setMHQList(MHQListBeanX MHQList) {
            this.MHQList = MHQList;
        }

        public static class MHQListBeanX {

            private List<MHQListBean> MHQList;

            public List<MHQListBean> getMHQList() {
                return MHQList;
            }

            public void setMHQList(List<MHQListBean> MHQList) {
                this.MHQList = MHQList;
            }

            public static class MHQListBean {

                private String nfcCode;
                private String nfcFarImg;
                private String deviceName;
                /**
                 * Text rather than an enum, so any comparison is made on the string value.
                 */
                private String status;
                private String position;

                public String getNfcCode() {
                    return nfcCode;
                }

                public void setNfcCode(String nfcCode) {
                    this.nfcCode = nfcCode;
                }

                public String getNfcFarImg() {
                    return nfcFarImg;
                }

                public void setNfcFarImg(String nfcFarImg) {
                    this.nfcFarImg = nfcFarImg;
                }

                public String getDeviceName() {
                    return deviceName;
                }

                public void setDeviceName(String deviceName) {
                    this.deviceName = deviceName;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }
            }
        }
    }

    public static class PageBean {

        /**
         * A String, so a more-pages test must compare text.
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
