/*
 * Holds a list of DataBean entries, each a pair of id and type strings. Nothing enforces unique
 * ids, so two entries with the same id both remain in the list.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExtGroupTypeInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
