/*
 * Wraps a single list of entries whose only value is a style string, reached as
 * getDatas().getTable(); there is no page part.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

/** Device type list; the JSON key of the list is "Table". */
public class nBTyoeinfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set; the getter returns this same list.
         */
        private List<TableBean> Table;

        public List<TableBean> getTable() {
            return Table;
        }

        public void setTable(List<TableBean> Table) {
            this.Table = Table;
        }

        public static class TableBean {

            private String style;

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }
        }
    }
}
