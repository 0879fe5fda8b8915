/*
 * Models a paged device-list response: errno and msg strings plus a Data object holding a PageBean
 * and a list of ListData rows. Every value, including counts, flags and times, is a String, so
 * callers parse values and handle null themselves. Data, PageBean and ListData are inner rather
 * than static classes, so code that builds them by hand needs an enclosing instance, as in
 * outer.new Data(). The classes only store and return values, and the toString methods render them
 * as text.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

/**
 * 热解析系统 下的探测器下的探测器 设备列表
 */
public class PyrolysisParticleDevListBean {


    /**
     * A String, so a success check must compare text rather than numbers; it is null until set.
     */
    private String errno;
    private String msg;
    private Data data;

    public void setErrno(String errno) {
        this.errno = errno;
    }
    public String getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }

    /**
     * The label reads PyrolysisParticleListBean, so this output starts the same way as that
     * class's. Data does not override toString, so the data part prints as the default class name
     * and hash code, not the page or rows.
     */
    @Override
    public String toString() {
        return "PyrolysisParticleListBean{" +
                "errno='" + errno + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class: each instance keeps a reference to the PyrolysisParticleDevListBean
     * that created it.
     */
    public class Data {

        private PageBean page;
        /**
         * Named data like the outer field, so the row list is reached as bean.getData().getData();
         * it is null, not empty, until set.
         */
        private List<ListData> data;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<ListData> getData() {
            return data;
        }

        public void setData(List<ListData> data) {
            this.data = data;
        }

        /**
         * Both values are Strings; hasMore is not a boolean, so the caller decides which text
         * means more pages exist.
         */
        public class PageBean{
            private String totalCount;
            private String hasMore;

            /**
             * Prints both values inside single quotes; a null field appears as the text null.
             */
            @Override
            public String toString() {
                return "PageBean{" +
                        "totalCount='" + totalCount + '\'' +
                        ", hasMore='" + hasMore + '\'' +
                        '}';
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getHasMore() {
                return hasMore;
            }

            public void setHasMore(String hasMore) {
                this.hasMore = hasMore;
            }
        }

        /**
         * One device row; all 27 fields are Strings, and several start with a capital letter,
         * which the accessors keep as get or set plus the field name.
         */
        public class ListData{

            private String id;
            private String insert_time;
            private String update_time;
            private String operator_id;
            /**
             * Spelled geteway_id, and the getter and setter keep that spelling, so code that looks
             * it up by name must use the same text.
             */
            private String geteway_id;
            private String subDevTid;
            private String subMid;
            private String online;
            private String ChannelNum;
            private String AlarmValue;
            private String SetValue;
            /**
             * Separate from the status field below; the two are set and read independently.
             */
            private String alarm_status;
            private String ChFailureType;
            private String binVer;
            private String TCQtype;
            private String TCQCount;
            private String ShieldState;
            private String location;
            private String remark;
            /**
             * The six fields from Ts1 to Tav1 are stored and printed like the others; nothing here
             * relates or converts them.
             */
            private String Ts1;
            private String Ta1;
            private String Tf1;
            private String Tt1;
            private String Tv1;
            private String Tav1;
            private String status;
            private String rownumber;

            /**
             * Writes all 27 fields in declaration order, each as name='value'; null fields show as
             * 'null'.
             */
            @Override
            public String toString() {
                return "ListData{" +
                        "id='" + id + '\'' +
                        ", insert_time='" + insert_time + '\'' +
                        ", update_time='" + update_time + '\'' +
                        ", operator_id='" + operator_id + '\'' +
                        ", geteway_id='" + geteway_id + '\'' +
                        ", subDevTid='" + subDevTid + '\'' +
                        ", subMid='" + subMid + '\'' +
                        ", online='" + online + '\'' +
                        ", ChannelNum='" + ChannelNum + '\'' +
                        ", AlarmValue='" + AlarmValue + '\'' +
                        ", SetValue='" + SetValue + '\'' +
                        ", alarm_status='" + alarm_status + '\'' +
                        ", ChFailureType='" + ChFailureType + '\'' +
                        ", binVer='" + binVer + '\'' +
                        ", TCQtype='" + TCQtype + '\'' +
                        ", TCQCount='" + TCQCount + '\'' +
                        ", ShieldState='" + ShieldState + '\'' +
                        ", location='" + location + '\'' +
                        ", remark='" + remark + '\'' +
                        ", Ts1='" + Ts1 + '\'' +
                        ", Ta1='" + Ta1 + '\'' +
                        ", Tf1='" + Tf1 + '\'' +
                        ", Tt1='" + Tt1 + '\'' +
                        ", Tv1='" + Tv1 + '\'' +
                        ", Tav1='" + Tav1 + '\'' +
                        ", status='" + status + '\'' +
                        ", rownumber='" + rownumber + '\'' +
                        '}';
            }

            /**
             * Returns the id text as received; two rows with the same id are not detected here.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInsert_time() {
                return insert_time;
            }

            public void setInsert_time(String insert_time) {
                this.insert_time = insert_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getOperator_id() {
                return operator_id;
            }

            public void setOperator_id(String operator_id) {
                this.operator_id = operator_id;
            }

            public String getGeteway_id() {
                return geteway_id;
            }

            public void setGeteway_id(String geteway_id) {
                this.geteway_id = geteway_id;
            }

            public String getSubDevTid() {
                return subDevTid;
            }

            public void setSubDevTid(String subDevTid) {
                this.subDevTid = subDevTid;
            }

            public String getSubMid() {
                return subMid;
            }

            public void setSubMid(String subMid) {
                this.subMid = subMid;
            }

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public String getChannelNum() {
                return ChannelNum;
            }

            /**
             * Parameter and field differ only in the case of the first letter, so the assignment
             * reaches the field without this.
             */
            public void setChannelNum(String channelNum) {
                ChannelNum = channelNum;
            }

            public String getAlarmValue() {
                return AlarmValue;
            }

            public void setAlarmValue(String alarmValue) {
                AlarmValue = alarmValue;
            }

            public String getSetValue() {
                return SetValue;
            }

            public void setSetValue(String setValue) {
                SetValue = setValue;
            }

            public String getAlarm_status() {
                return alarm_status;
            }

            public void setAlarm_status(String alarm_status) {
                this.alarm_status = alarm_status;
            }

            public String getChFailureType() {
                return ChFailureType;
            }

            public void setChFailureType(String chFailureType) {
                ChFailureType = chFailureType;
            }

            public String getBinVer() {
                return binVer;
            }

            public void setBinVer(String binVer) {
                this.binVer = binVer;
            }

            public String getTCQtype() {
                return TCQtype;
            }

            public void setTCQtype(String TCQtype) {
                this.TCQtype = TCQtype;
            }

            public String getTCQCount() {
                return TCQCount;
            }

            public void setTCQCount(String TCQCount) {
                this.TCQCount = TCQCount;
            }

            public String getShieldState() {
                return ShieldState;
            }

            /**
             * Stored exactly as given; no check limits it to particular values.
             */
            public void setShieldState(String shieldState) {
                ShieldState = shieldState;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTs1() {
                return Ts1;
            }

            /**
             * Assigns the capitalized Ts1 field; the lower-case parameter keeps the two names
             * apart.
             */
            public void setTs1(String ts1) {
                Ts1 = ts1;
            }

            public String getTa1() {
                return Ta1;
            }

            public void setTa1(String ta1) {
                Ta1 = ta1;
            }

            public String getTf1() {
                return Tf1;
            }

            public void setTf1(String tf1) {
                Tf1 = tf1;
            }

            public String getTt1() {
                return Tt1;
            }

            public void setTt1(String tt1) {
                Tt1 = tt1;
            }

            public String getTv1() {
                return Tv1;
            }

            public void setTv1(String tv1) {
                Tv1 = tv1;
            }

            public String getTav1() {
                return Tav1;
            }

            public void setTav1(String tav1) {
                Tav1 = tav1;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * rownumber is a String too, so sorting rows by it compares text: "10" sorts before
             * "9".
             */
            public String getRownumber() {
                return rownumber;
            }

            public void setRownumber(String rownumber) {
                this.rownumber = rownumber;
            }
        }
    }
}
