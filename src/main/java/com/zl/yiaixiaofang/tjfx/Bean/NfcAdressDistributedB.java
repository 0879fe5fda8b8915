/*
 * Maps a reply three levels deep: datas holds a NfcTypeListBeanX, which holds the list of
 * NfcTypeListBean entries. Each entry pairs a position with a countNum. Reading the list takes
 * getDatas().getNfcTypeList().getNfcTypeList(), and any level can be null.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class NfcAdressDistributedB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * The name nfcTypeList is used both for this wrapper field and for the list inside it. The
         * two getNfcTypeList() calls therefore return different types.
         */
        private NfcTypeListBeanX nfcTypeList;

        public NfcTypeListBeanX getNfcTypeList() {
            return nfcTypeList;
        }

        public void setNfcTypeList(NfcTypeListBeanX nfcTypeList) {
            this.nfcTypeList = nfcTypeList;
        }

        public static class NfcTypeListBeanX {

            private List<NfcTypeListBean> nfcTypeList;

            public List<NfcTypeListBean> getNfcTypeList() {
                return nfcTypeList;
            }

            public void setNfcTypeList(List<NfcTypeListBean> nfcTypeList) {
                this.nfcTypeList = nfcTypeList;
            }

            public static class NfcTypeListBean {

                private String position;
                /**
                 * A count kept as text, so parse it before adding, because "5" + "7" gives "57".
                 */
                private String countNum;

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public String getCountNum() {
                    return countNum;
                }

                public void setCountNum(String countNum) {
                    this.countNum = countNum;
                }
            }
        }
    }
}
