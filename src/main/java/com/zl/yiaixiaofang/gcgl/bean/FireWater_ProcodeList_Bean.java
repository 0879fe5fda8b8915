/*
 * Holds a paged list of per-project counts under an errno/errmsg header. The root owns one Data,
 * and Data owns a page of DataValue rows. Data and DataValue are inner (non-static) classes, so
 * building them by hand needs an enclosing instance, as in root.new Data() and then data.new
 * DataValue(). Every count and paging value is a String, so any arithmetic on them needs parsing
 * first.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class FireWater_ProcodeList_Bean {
    /**
     * errno and errmsg are stored as given; deciding from errno whether a request succeeded is
     * left to the caller.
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
     * Inner class: each Data instance keeps a hidden reference to the FireWater_ProcodeList_Bean
     * it was created from and cannot be built without one.
     */
    public class Data {
        /**
         * count, totalPages, pageSize and page are stored separately and never cross-checked. For
         * example, Integer.parseInt(getPage()) gives 2 for "2" but throws NumberFormatException
         * for null or "abc".
         */
        private String count;
        private String totalPages;
        private String pageSize;
        private String page;
        /**
         * This field is also named data, so the full path from the root is getData().getData():
         * the first call returns Data, the second the row list.
         */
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
         * One row per project code. As an inner class of Data, each row is tied to the Data
         * instance that created it.
         */
        public class DataValue {
            private String proCode;
            private String proCodeName;
            private String imageUrl;
            /**
             * sensorCount and the per-state counts are independent strings; nothing here makes the
             * state counts add up to the sensor count.
             */
            private String sensorCount;
            private String alarmNum;/* 报警*/
            private String normalNum;/* 正常*/
            private String abnormalNum;/* 异常*/
            private String otherNum;
            private String faultNum;/* 故障*/
            public String getOtherNum() {
                return otherNum;
            }
            public void setOtherNum(String otherNum) {
                this.otherNum = otherNum;
            }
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
            public void setSensorCount(String sensorCount) {
                this.sensorCount = sensorCount;
            }
            public String getSensorCount() {
                return sensorCount;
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
            public String getFaultNum() {
                return faultNum;
            }
            public void setFaultNum(String faultNum) {
                this.faultNum = faultNum;
            }
        }
    }
}
