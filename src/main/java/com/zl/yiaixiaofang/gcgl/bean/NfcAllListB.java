/*
 * Wraps a list of Strings three levels deep: datas, then nfcAllList, then a second nfcAllList
 * field that holds the List.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NfcAllListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private NfcAllListBean nfcAllList;

        public NfcAllListBean getNfcAllList() {
            return nfcAllList;
        }

        public void setNfcAllList(NfcAllListBean nfcAllList) {
            this.nfcAllList = nfcAllList;
        }

        public static class NfcAllListBean {

            /**
             * Has the same name as the field that holds it; it is null until set, and the list is
             * stored by reference.
             */
            private List<String> nfcAllList;

            public List<String> getNfcAllList() {
                return nfcAllList;
            }

            public void setNfcAllList(List<String> nfcAllList) {
                this.nfcAllList = nfcAllList;
            }
        }
    }
}
