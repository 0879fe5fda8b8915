/*
 * Mirrors a paged sensor-list response: errno and errmsg report the outcome, and data holds paging
 * counters plus the list of sensor readings. Data and ListData are non-static inner classes, so
 * each Data belongs to an ElecSensorListBean and each ListData to a Data. Creating one by hand
 * therefore needs an enclosing instance, as in outer.new Data(). The sensor list is reached as
 * getData().getData(), where either call may return null.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ElecSensorListBean {

    private Data data;
    /**
     * The outcome fields are strings, not ints, so error checks must compare text.
     */
    private String errmsg;
    private String errno;
    public void setErrno(String errno) {
        this.errno = errno;
    }
    public String getErrno() {
        return errno;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
    public String getErrmsg() {
        return errmsg;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }

    /**
     * As an inner class, it keeps a hidden reference to its enclosing ElecSensorListBean.
     */
    public class Data {

        /**
         * The four paging ints default to 0 when unset, and nothing here ties them together. For
         * example, setting totalnum to 45 and pageSize to 20 does not set totalPages to 3.
         */
        private int totalnum;
        private int totalPages;
        private int pageSize;
        private int currentPage;
        /**
         * This field has the same name as the outer data field, but this one is the list of
         * readings.
         */
        private List<ListData> data;
        public void setTotalnum(int totalnum) {
            this.totalnum = totalnum;
        }
        public int getTotalnum() {
            return totalnum;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
        public int getTotalPages() {
            return totalPages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        public int getPageSize() {
            return pageSize;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
        public int getCurrentPage() {
            return currentPage;
        }

        public void setData(List<ListData> data) {
            this.data = data;
        }
        public List<ListData> getData() {
            return data;
        }

        /**
         * One sensor reading. The value and its thresholds are strings, so comparing sensorValue
         * with valueLow and valueHigh requires parsing, and parsing a null or non-numeric value
         * fails.
         */
        public class ListData {

            private String sensorId;
            private String pSecondCode;
            private String sensorType;
            private String sensorStatus;
            private String sensorValue;
            private String sensorValueType;
            private String valueLow;
            private String valueHigh;
            private String address;
            private String thisAddTime;
            private String updateTime;
            public void setSensorId(String sensorId) {
                this.sensorId = sensorId;
            }
            public String getSensorId() {
                return sensorId;
            }

            /**
             * The accessor names capitalise the P of pSecondCode.
             */
            public void setPSecondCode(String pSecondCode) {
                this.pSecondCode = pSecondCode;
            }
            public String getPSecondCode() {
                return pSecondCode;
            }

            public void setSensorType(String sensorType) {
                this.sensorType = sensorType;
            }
            public String getSensorType() {
                return sensorType;
            }

            public void setSensorStatus(String sensorStatus) {
                this.sensorStatus = sensorStatus;
            }
            public String getSensorStatus() {
                return sensorStatus;
            }

            public void setSensorValue(String sensorValue) {
                this.sensorValue = sensorValue;
            }
            public String getSensorValue() {
                return sensorValue;
            }

            public void setSensorValueType(String sensorValueType) {
                this.sensorValueType = sensorValueType;
            }
            public String getSensorValueType() {
                return sensorValueType;
            }

            public void setValueLow(String valueLow) {
                this.valueLow = valueLow;
            }
            public String getValueLow() {
                return valueLow;
            }

            public void setValueHigh(String valueHigh) {
                this.valueHigh = valueHigh;
            }
            public String getValueHigh() {
                return valueHigh;
            }

            public void setAddress(String address) {
                this.address = address;
            }
            public String getAddress() {
                return address;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }
            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
            public String getUpdateTime() {
                return updateTime;
            }

        }
    }
}
