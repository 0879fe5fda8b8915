/*
 * Holds a plain list of strings nested two levels down: datas, then MHQAllListBean, then a list
 * also named MHQAllList. It is reached with getDatas().getMHQAllList().getMHQAllList().
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class MHQAllListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private MHQAllListBean MHQAllList;

        public MHQAllListBean getMHQAllList() {
            return MHQAllList;
        }

        public void setMHQAllList(MHQAllListBean MHQAllList) {
            this.MHQAllList = MHQAllList;
        }

        public static class MHQAllListBean {

            /**
             * Holds only strings, with no ids or status. Any level may be null until set.
             */
            private List<String> MHQAllList;

            public List<String> getMHQAllList() {
                return MHQAllList;
            }

            public void setMHQAllList(List<String> MHQAllList) {
                this.MHQAllList = MHQAllList;
            }
        }
    }
}
