/*
 * Models a paged response listing proCode entries with their device and alarm counts. The outer
 * object carries errno and errmsg, and its Data holds the paging values plus a list of DataValue
 * rows, one per proCode. Data and DataValue are inner (non-static) classes, so each Data belongs
 * to an outer bean and each DataValue belongs to a Data. Creating one directly therefore needs
 * that enclosing instance, as in outerBean.new Data(). All values, counts included, are Strings
 * left null until set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NBFireHydrant_ProcodeList_Bean {

    /**
     * The error code and message are carried as text; this class does not decide which errno value
     * means success.
     */
    private String errno;
    private String errmsg;
    private Data data;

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
     * The list inside this class is also named data, so rows are reached as getData().getData(),
     * with a null check at each step.
     */
    public class Data {

        /**
         * The paging values are text, so they must be parsed before paging arithmetic: compared as
         * strings, "10" sorts before "9" because '1' is less than '9'.
         */
        private String count;
        private String totalPages;
        private String pageSize;
        private String page;
        private List<DataValue> data;

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }

        public void setData(List<DataValue> data) {
            this.data = data;
        }

        public List<DataValue> getData() {
            return data;
        }

        /**
         * One row per proCode. deviceCount, alarmNum, normalNum and abnormalNum are separate
         * strings, and nothing here checks that the three status counts add up to deviceCount.
         */
        public class DataValue {

            private String proCode;
            private String proCodeName;
            private String imageUrl;
            private String deviceCount;
            private String alarmNum;
            private String normalNum;
            private String abnormalNum;

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setDeviceCount(String deviceCount) {
                this.deviceCount = deviceCount;
            }

            public String getDeviceCount() {
                return deviceCount;
            }

            public void setAlarmNum(String alarmNum) {
                this.alarmNum = alarmNum;
            }

            public String getAlarmNum() {
                return alarmNum;
            }

            public void setNormalNum(String normalNum) {
                this.normalNum = normalNum;
            }

            public String getNormalNum() {
                return normalNum;
            }

            public void setAbnormalNum(String abnormalNum) {
                this.abnormalNum = abnormalNum;
            }

            public String getAbnormalNum() {
                return abnormalNum;
            }
        }
    }
}
