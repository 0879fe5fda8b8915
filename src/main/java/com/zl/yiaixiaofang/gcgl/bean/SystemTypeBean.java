/*
 * Holds a list of system types, each an int code paired with a display name.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class SystemTypeBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The one int-typed field among these beans, so it reads 0 rather than null when never
         * set. A caller cannot tell an unset code from a real 0.
         */
        private int systemType;
        private String systemTypeName;

        public int getSystemType() {
            return systemType;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }

        public String getSystemTypeName() {
            return systemTypeName;
        }

        public void setSystemTypeName(String systemTypeName) {
            this.systemTypeName = systemTypeName;
        }
    }
}
