/*
 * Holds one page of NFC-tagged rows with paging state. The rows are nested as datas, then
 * NfcListBeanX, then the list, and both inner levels are named nfcList. The path to the rows is
 * therefore getDatas().getNfcList().getNfcList(). Each NfcListBean has the same five fields as the
 * rows in GetMHQListB, plus a number and a proCode.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GetNfcListB {

    private DatasBean datas;
    /**
     * Read hasMore here to decide whether another page exists, since it is not inside datas.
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

        private NfcListBeanX nfcList;

        public NfcListBeanX getNfcList() {
            return nfcList;
        }

        public void setNfcList(NfcListBeanX nfcList) {
            this.nfcList = nfcList;
        }

        public static class NfcListBeanX {

            private List<NfcListBean> nfcList;

            public List<NfcListBean> getNfcList() {
                return nfcList;
            }

            public void setNfcList(List<NfcListBean> nfcList) {
                this.nfcList = nfcList;
            }

            public static class NfcListBean {

                /**
                 * Every field of a row is a String and stays null until set, so display code
                 * should guard each one.
                 */
                private String nfcCode;
                private String nfcFarImg;
                private String deviceName;
                private String status;
                private String position;
                /**
                 * Text, not a number, so parse it before sorting or arithmetic.
                 */
                private String number;
                /**
                 * Ties each row to a project on its own. The outer response carries no project
                 * field.
                 */
                private String proCode;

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

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getProCode() {
                    return proCode;
                }

                public void setProCode(String proCode) {
                    this.proCode = proCode;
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
