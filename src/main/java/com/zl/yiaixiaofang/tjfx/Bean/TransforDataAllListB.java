/*
 * Wraps a plain list of strings two objects deep. datas holds a TransforAllListBean, whose own
 * transforAllList field is the List<String>, reached as
 * getDatas().getTransforAllList().getTransforAllList().
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class TransforDataAllListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private TransforAllListBean transforAllList;

        public TransforAllListBean getTransforAllList() {
            return transforAllList;
        }

        public void setTransforAllList(TransforAllListBean transforAllList) {
            this.transforAllList = transforAllList;
        }

        public static class TransforAllListBean {

            /**
             * Items are bare Strings with no id or count attached. The getter returns the stored
             * list itself, so changes made through it affect this object.
             */
            private List<String> transforAllList;

            public List<String> getTransforAllList() {
                return transforAllList;
            }

            public void setTransforAllList(List<String> transforAllList) {
                this.transforAllList = transforAllList;
            }
        }
    }
}
