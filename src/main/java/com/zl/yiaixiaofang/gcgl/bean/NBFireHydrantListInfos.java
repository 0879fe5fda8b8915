/*
 * Holds plain String fields for one row type nested two levels deep, ListBean inside DatasBean;
 * the outer classes carry no fields of their own.
 */
package com.zl.yiaixiaofang.gcgl.bean;

/** Only the item type is used (by the adapters of hydrant lists). */
public class NBFireHydrantListInfos {

    /**
     * DatasBean has no fields or methods and serves only to scope ListBean.
     */
    public static class DatasBean {

        public static class ListBean {

            /**
             * Four text fields, each null until set; nothing here checks status against any fixed
             * set of values.
             */
            private String devId;
            private String proCodeName;
            private String location;
            private String status;

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
