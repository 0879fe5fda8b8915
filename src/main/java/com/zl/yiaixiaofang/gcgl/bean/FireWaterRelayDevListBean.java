/*
 * Holds a flat list of Data entries, each describing a device with seven strings and its own
 * childList of ChildList entries. ChildList repeats exactly the same seven fields but has no
 * childList of its own, so the tree is only two levels deep: a top entry and its children. The two
 * types share no common supertype, so code that treats parents and children alike must read each
 * type separately. The childList of any entry is null when never set, or may be empty.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class FireWaterRelayDevListBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String proCode;
        private String devId;
        private String location;
        private String deviceTypeName;
        private String hostNum;
        private String address;
        /**
         * Stored as a string at both levels, so comparing a parent's port with a child's port is a
         * text comparison.
         */
        private String port;
        /**
         * The same reference goes in and out: setChildList stores the caller's list as is and
         * getChildList returns it, so later changes to that list show through.
         */
        private List<ChildList> childList;

        public String getProCode() {
            return proCode;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public String getHostNum() {
            return hostNum;
        }

        public void setHostNum(String hostNum) {
            this.hostNum = hostNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public List<ChildList> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildList> childList) {
            this.childList = childList;
        }

        /**
         * Field for field a copy of Data's seven strings, proCode through port, but with no
         * further child list, so nesting stops at this level.
         */
        public static class ChildList {

            private String proCode;
            private String devId;
            private String location;
            private String deviceTypeName;
            private String hostNum;
            private String address;
            /**
             * Text like the rest of the fields, so any numeric use needs parsing, and a null stays
             * null.
             */
            private String port;

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getDeviceTypeName() {
                return deviceTypeName;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public String getHostNum() {
                return hostNum;
            }

            public void setHostNum(String hostNum) {
                this.hostNum = hostNum;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }
        }
    }
}
