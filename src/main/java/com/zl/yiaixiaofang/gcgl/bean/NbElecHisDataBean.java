/*
 * Models a paged list of channel readings. The outer object carries errno and errmsg, and Data
 * holds the paging numbers plus a list of ListData rows, each row being one channel value of a
 * devid or imei at one time. Data and ListData are inner (non-static) classes, so every instance
 * is tied to an enclosing instance, and direct construction needs outer.new Data(). The paging
 * fields are ints, while every row field is a String.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NbElecHisDataBean {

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

    public class Data {

        /**
         * Unlike the row fields, the paging values are ints, so an unset value reads as 0 rather
         * than null. A response that leaves out totalPages therefore cannot be told apart from one
         * that reports zero pages.
         */
        private int totalnum;
        private int totalPages;
        private int pageSize;
        private int currentPage;
        /**
         * This field is named data like the outer field, so rows are reached via
         * getData().getData(). When never set it is null, not an empty list.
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
         * A single channel reading. rownumber, channelNum and channelCurrentValue are text, so
         * sorting rows by rownumber as strings puts "10" before "2" unless the caller parses them
         * first.
         */
        public class ListData {

            private String rownumber;
            private String devid;
            private String imei;
            private String channelNum;
            private String channelDataType;
            private String channelCurrentValue;
            private String channelStatus;
            private String channelRemark;
            /**
             * The time is kept as the received string, and no format is checked.
             */
            private String thisAddTime;

            public void setRownumber(String rownumber) {
                this.rownumber = rownumber;
            }

            public String getRownumber() {
                return rownumber;
            }

            public void setDevid(String devid) {
                this.devid = devid;
            }

            public String getDevid() {
                return devid;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getImei() {
                return imei;
            }

            public void setChannelNum(String channelNum) {
                this.channelNum = channelNum;
            }

            public String getChannelNum() {
                return channelNum;
            }

            public void setChannelDataType(String channelDataType) {
                this.channelDataType = channelDataType;
            }

            public String getChannelDataType() {
                return channelDataType;
            }

            public void setChannelCurrentValue(String channelCurrentValue) {
                this.channelCurrentValue = channelCurrentValue;
            }

            public String getChannelCurrentValue() {
                return channelCurrentValue;
            }

            public void setChannelStatus(String channelStatus) {
                this.channelStatus = channelStatus;
            }

            public String getChannelStatus() {
                return channelStatus;
            }

            public void setChannelRemark(String channelRemark) {
                this.channelRemark = channelRemark;
            }

            public String getChannelRemark() {
                return channelRemark;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }
        }
    }
}
