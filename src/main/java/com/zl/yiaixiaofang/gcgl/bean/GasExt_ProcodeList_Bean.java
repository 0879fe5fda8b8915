/*
 * Holds a paged list of per-project summary rows under an errno/errmsg header. The root owns one
 * Data, and Data owns the DataValue rows. Data and DataValue are inner classes, so building them
 * by hand follows root.new Data() and then data.new DataValue(). Paging values are strings, but
 * the row counts are ints that read as 0 when unset.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExt_ProcodeList_Bean {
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
     * Inner class carrying count, page and pageSize but no page total. A caller that needs a page
     * total must compute it; for example, count "35" with pageSize "10" gives 4 pages after
     * rounding up.
     */
    public class Data {
        private String count;
        private String pageSize;
        private String page;
        /**
         * Same name as the root's field, so the rows are at getData().getData().
         */
        private List<DataValue> data;
        public void setCount(String count) {
            this.count = count;
        }
        public String getCount() {
            return count;
        }
        public void setPage(String page) {
            this.page = page;
        }
        public String getPage() {
            return page;
        }
        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
        public String getPageSize() {
            return pageSize;
        }
        public void setData(List<DataValue> data) {
            this.data = data;
        }
        public List<DataValue> getData() {
            return data;
        }
        /**
         * Counts are primitive ints, so they need no parsing, but an unset count and a real 0 look
         * the same.
         */
        public class DataValue {
            private String proCode;
            private String proCodeName;
            private String imageUrl;
            private int groupCount; //分组总数
            private int potCount;//气瓶总数
            /**
             * sensorNum is stored independently of normalNum, alarmNum and abnormalNum; no sum or
             * relation between them is enforced here.
             */
            private int sensorNum;
            private int normalNum;//正常数量
            private int alarmNum;//报警数量（探测器）
            private int abnormalNum;//故障数量（气瓶）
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
            public void setGroupCount(int groupCount) {
                this.groupCount = groupCount;
            }
            public int getGroupCount() {
                return groupCount;
            }
            public void setPotCount(int potCount) {
                this.potCount = potCount;
            }
            public int getPotCount() {
                return potCount;
            }
            public void setSensorNum(int sensorNum) {
                this.sensorNum = sensorNum;
            }
            public int getSensorNum() {
                return sensorNum;
            }
            public void setNormalNum(int normalNum) {
                this.normalNum = normalNum;
            }
            public int getNormalNum() {
                return normalNum;
            }
            public void setAlarmNum(int alarmNum) {
                this.alarmNum = alarmNum;
            }
            public int getAlarmNum() {
                return alarmNum;
            }
            public void setAbnormalNum(int abnormalNum) {
                this.abnormalNum = abnormalNum;
            }
            public int getAbnormalNum() {
                return abnormalNum;
            }
        }
    }
}
