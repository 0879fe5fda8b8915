/*
 * Holds a flat list of device-type entries, each an id paired with a name, with no paging;
 * getData() returns null until it is set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class RelayDevDictInfo {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The id is a String, so lookups compare text: "01" and "1" are different keys.
         */
        private String deviceTypeId;
        private String deviceTypeName;

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }
    }
}
