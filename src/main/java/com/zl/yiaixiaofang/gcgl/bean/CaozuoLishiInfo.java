/*
 * Holds a DatasBean whose list gives ListBean entries of three strings each: operateSource, icon
 * and num. Unlike CaozuoLiShiListInfo it has no page field, so nothing here marks whether more
 * entries exist. Because num is text, any count that is shown or summed must be parsed first.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class CaozuoLishiInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String operateSource;
            private String icon;
            /**
             * Stored as a String, so a non-numeric or null value reaches callers unchanged.
             */
            private String num;

            public String getOperateSource() {
                return operateSource;
            }

            public void setOperateSource(String operateSource) {
                this.operateSource = operateSource;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
