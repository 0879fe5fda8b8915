/*
 * Models a paged device-list response with the same layout as PyrolysisParticleDevListBean: errno
 * and msg strings plus a Data object holding a PageBean and a list of ListData rows. Its rows
 * carry devTid and project fields such as proCode and proCodeName, where the other class's rows
 * carry geteway_id and subDevTid. All values are Strings, and Data, PageBean and ListData are
 * inner classes that need an enclosing instance when built by hand, as in outer.new Data().
 * Nothing here validates, converts or defaults a value.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

/**
 * 热解析系统 下的探测器 设备列表
 */
public class PyrolysisParticleListBean {

    /**
     * String error code that is null until set, so a comparison calls equals on the expected
     * literal rather than on errno.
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
     * Data has no toString of its own, so the data part prints as a class name and hash code
     * rather than its page and rows.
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
     * Non-static inner class, so each Data keeps a reference to its enclosing
     * PyrolysisParticleListBean.
     */
    public class Data {

        private PageBean page;
        /**
         * The row list, reached as bean.getData().getData(); it is null rather than empty until
         * set, so iterating it needs a null check.
         */
        private List<ListData> data;

        public PageBean getPage() {
            return page;
        }

        /**
         * Keeps the PageBean reference given; passing null clears the page information.
         */
        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Hands back the stored list itself, so changes a caller makes to it are seen by this Data
         * object.
         */
        public List<ListData> getData() {
            return data;
        }

        public void setData(List<ListData> data) {
            this.data = data;
        }

        /**
         * Both fields are text; totalCount needs parsing before arithmetic, e.g.
         * Integer.parseInt("25") gives 25, while non-numeric text throws NumberFormatException.
         */
        public class PageBean{
            private String totalCount;
            private String hasMore;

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
         * One device row of 36 String fields; the class only stores them and renders them in
         * toString.
         */
        public class ListData{

            private String id;
            private String insert_time;
            private String update_time;
            private String proCodeName;
            private String operator_id;
            private String proCode;
            private String shortCode;
            /**
             * shortPassword and authKey are plain String fields like the rest and are included in
             * toString output.
             */
            private String shortPassword;
            private String devTid;
            private String online;
            /**
             * AlarmState and FaultState are two separate fields; nothing here derives one from the
             * other or from online.
             */
            private String AlarmState;
            private String FaultState;
            private String prodKey;
            private String authKey;
            private String ip;
            /**
             * deviceType and deviceModel are free text here; no list of allowed values is
             * enforced.
             */
            private String deviceType;
            private String deviceModel;
            private String IDTUNettype;
            /**
             * The three time fields are Strings; no date parsing or format is applied here.
             */
            private String TCQReportTime;
            private String ModelQueryTime;
            private String TCQReportUpTime;
            private String IDTUFWtype;
            private String IMEI;
            private String ICCID;
            /**
             * Signal values are kept as text too, so any comparison against a threshold needs
             * parsing first.
             */
            private String RSSI;
            private String RXQUA;
            /**
             * The four RS485 settings are stored as given; no range or unit is checked.
             */
            private String RS485WaitTime;
            private String RS485IntervalTime;
            private String RS485ErrorTimes;
            private String RS485Bps;
            /**
             * protocol is stored as text; nothing here switches on its value.
             */
            private String protocol;
            private String location;
            private String remark;
            /**
             * lng and lat are text; placing a point needs them parsed, e.g. with
             * Double.parseDouble, which throws on a null or empty value.
             */
            private String lng;
            private String lat;
            private String rownumber;

            /**
             * Writes all 36 fields in declaration order as name='value', including shortPassword
             * and authKey, so printing a row puts those values into the output.
             */
            @Override
            public String toString() {
                return "ListData{" +
                        "id='" + id + '\'' +
                        ", insert_time='" + insert_time + '\'' +
                        ", update_time='" + update_time + '\'' +
                        ", proCodeName='" + proCodeName + '\'' +
                        ", operator_id='" + operator_id + '\'' +
                        ", proCode='" + proCode + '\'' +
                        ", shortCode='" + shortCode + '\'' +
                        ", shortPassword='" + shortPassword + '\'' +
                        ", devTid='" + devTid + '\'' +
                        ", online='" + online + '\'' +
                        ", AlarmState='" + AlarmState + '\'' +
                        ", FaultState='" + FaultState + '\'' +
                        ", prodKey='" + prodKey + '\'' +
                        ", authKey='" + authKey + '\'' +
                        ", ip='" + ip + '\'' +
                        ", deviceType='" + deviceType + '\'' +
                        ", deviceModel='" + deviceModel + '\'' +
                        ", IDTUNettype='" + IDTUNettype + '\'' +
                        ", TCQReportTime='" + TCQReportTime + '\'' +
                        ", ModelQueryTime='" + ModelQueryTime + '\'' +
                        ", TCQReportUpTime='" + TCQReportUpTime + '\'' +
                        ", IDTUFWtype='" + IDTUFWtype + '\'' +
                        ", IMEI='" + IMEI + '\'' +
                        ", ICCID='" + ICCID + '\'' +
                        ", RSSI='" + RSSI + '\'' +
                        ", RXQUA='" + RXQUA + '\'' +
                        ", RS485WaitTime='" + RS485WaitTime + '\'' +
                        ", RS485IntervalTime='" + RS485IntervalTime + '\'' +
                        ", RS485ErrorTimes='" + RS485ErrorTimes + '\'' +
                        ", RS485Bps='" + RS485Bps + '\'' +
                        ", protocol='" + protocol + '\'' +
                        ", location='" + location + '\'' +
                        ", remark='" + remark + '\'' +
                        ", lng='" + lng + '\'' +
                        ", lat='" + lat + '\'' +
                        ", rownumber='" + rownumber + '\'' +
                        '}';
            }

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

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getOperator_id() {
                return operator_id;
            }

            public void setOperator_id(String operator_id) {
                this.operator_id = operator_id;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getShortCode() {
                return shortCode;
            }

            public void setShortCode(String shortCode) {
                this.shortCode = shortCode;
            }

            public String getShortPassword() {
                return shortPassword;
            }

            public void setShortPassword(String shortPassword) {
                this.shortPassword = shortPassword;
            }

            public String getDevTid() {
                return devTid;
            }

            public void setDevTid(String devTid) {
                this.devTid = devTid;
            }

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public String getAlarmState() {
                return AlarmState;
            }

            /**
             * Parameter differs from the capitalized field only in its first letter, so the
             * assignment needs no this.
             */
            public void setAlarmState(String alarmState) {
                AlarmState = alarmState;
            }

            public String getFaultState() {
                return FaultState;
            }

            public void setFaultState(String faultState) {
                FaultState = faultState;
            }

            public String getProdKey() {
                return prodKey;
            }

            public void setProdKey(String prodKey) {
                this.prodKey = prodKey;
            }

            public String getAuthKey() {
                return authKey;
            }

            public void setAuthKey(String authKey) {
                this.authKey = authKey;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public String getIDTUNettype() {
                return IDTUNettype;
            }

            /**
             * Field and parameter share the exact name IDTUNettype, so this. is required here;
             * without it the parameter would be assigned to itself.
             */
            public void setIDTUNettype(String IDTUNettype) {
                this.IDTUNettype = IDTUNettype;
            }

            public String getTCQReportTime() {
                return TCQReportTime;
            }

            public void setTCQReportTime(String TCQReportTime) {
                this.TCQReportTime = TCQReportTime;
            }

            public String getModelQueryTime() {
                return ModelQueryTime;
            }

            /**
             * Assigns the capitalized ModelQueryTime field; the lower-case parameter keeps the two
             * names apart without this.
             */
            public void setModelQueryTime(String modelQueryTime) {
                ModelQueryTime = modelQueryTime;
            }

            public String getTCQReportUpTime() {
                return TCQReportUpTime;
            }

            public void setTCQReportUpTime(String TCQReportUpTime) {
                this.TCQReportUpTime = TCQReportUpTime;
            }

            public String getIDTUFWtype() {
                return IDTUFWtype;
            }

            /**
             * Same-named parameter, so this. selects the field.
             */
            public void setIDTUFWtype(String IDTUFWtype) {
                this.IDTUFWtype = IDTUFWtype;
            }

            public String getIMEI() {
                return IMEI;
            }

            public void setIMEI(String IMEI) {
                this.IMEI = IMEI;
            }

            public String getICCID() {
                return ICCID;
            }

            public void setICCID(String ICCID) {
                this.ICCID = ICCID;
            }

            public String getRSSI() {
                return RSSI;
            }

            public void setRSSI(String RSSI) {
                this.RSSI = RSSI;
            }

            public String getRXQUA() {
                return RXQUA;
            }

            public void setRXQUA(String RXQUA) {
                this.RXQUA = RXQUA;
            }

            public String getRS485WaitTime() {
                return RS485WaitTime;
            }

            public void setRS485WaitTime(String RS485WaitTime) {
                this.RS485WaitTime = RS485WaitTime;
            }

            public String getRS485IntervalTime() {
                return RS485IntervalTime;
            }

            public void setRS485IntervalTime(String RS485IntervalTime) {
                this.RS485IntervalTime = RS485IntervalTime;
            }

            public String getRS485ErrorTimes() {
                return RS485ErrorTimes;
            }

            public void setRS485ErrorTimes(String RS485ErrorTimes) {
                this.RS485ErrorTimes = RS485ErrorTimes;
            }

            public String getRS485Bps() {
                return RS485Bps;
            }

            public void setRS485Bps(String RS485Bps) {
                this.RS485Bps = RS485Bps;
            }

            public String getProtocol() {
                return protocol;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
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

            public String getLng() {
                return lng;
            }

            /**
             * Stores the text unchanged; there is no check that it is numeric or within longitude
             * range.
             */
            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            /**
             * Returns rownumber as text; ordering rows by it with String comparison puts "10"
             * before "9".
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
