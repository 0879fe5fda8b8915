/*
 * Holds one page of sensor rows: Data holds count, page and totalPages together with a list of
 * DataValue rows of eight strings each. Unlike ElecDevListBean, the paging fields here are
 * strings, so they are null rather than 0 when unset and must be parsed before any arithmetic. For
 * example, page "2" and totalPages "4" become 2 and 4, leaving two more pages. A non-numeric
 * string fails at that parse step, not here, because these setters accept any text.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class FireWaterSensorListBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * count is kept apart from the list, and nothing here checks that it equals
         * getData().size().
         */
        private String count;
        private String page;
        private String totalPages;
        /**
         * Named data like the outer field, so rows are reached through getData().getData(), and
         * either step can return null.
         */
        private List<DataValue> data;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataValue> getData() {
            return data;
        }

        public void setData(List<DataValue> data) {
            this.data = data;
        }

        public static class DataValue {

            private String proCode;
            private String sensorId;
            private String sensorType;
            private String location;
            private String hostName;
            /**
             * value is text, so compare it numerically only after parsing.
             */
            private String value;
            private String updateTime;
            /**
             * status is free text, with no fixed set of values enforced here.
             */
            private String status;

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getSensorId() {
                return sensorId;
            }

            public void setSensorId(String sensorId) {
                this.sensorId = sensorId;
            }

            public String getSensorType() {
                return sensorType;
            }

            public void setSensorType(String sensorType) {
                this.sensorType = sensorType;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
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
