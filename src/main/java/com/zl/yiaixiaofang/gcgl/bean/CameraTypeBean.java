/*
 * Holds a list of Data entries, each carrying only a type name string; the list and every name
 * stay null until their setters are called.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class CameraTypeBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
