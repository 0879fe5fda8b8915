/*
 * Holds one page of a device list result: a status pair (errno, errmsg) plus a Data block carrying
 * paging figures and a list of DataValue rows, one per device. Data and DataValue are inner
 * (non-static) classes, so each Data object belongs to an NBH88NListBean instance and each
 * DataValue belongs to a Data instance. Callers reach the rows through getData().getData(): the
 * outer data is the Data block and the inner data is the row list. Every value is kept as a
 * String, including counts, page numbers and readings, so callers must parse and null-check
 * anything they use as a number.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class NBH88NListBean {

    /**
     * Status code kept as text; nothing here interprets it, so comparing it with a success value
     * is left to the caller.
     */
    private String errno;
    private String errmsg;
    /**
     * Null until setData runs; getData returns it as is, so callers must check it before reading
     * the page figures or rows.
     */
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
     * Not static, so code outside NBH88NListBean must create it as outer.new Data(); a plain new
     * Data() does not compile there.
     */
    public  class Data {

        /**
         * count, totalPages, pageSize and page are independent strings; nothing here derives one
         * from another or checks them. A caller deciding whether another page exists must parse
         * page and totalPages itself: page "2" of totalPages "3" leaves one more.
         */
        private String count;
        private String totalPages;
        private String pageSize;
        private String page;
        /**
         * Same name as the outer field data but a different type: here it is the row list, so
         * getData() on a Data returns List<DataValue>, not another Data.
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

        /**
         * Returns the stored list itself, so changes made through it show up in this Data; returns
         * null if setData was never called.
         */
        public List<DataValue> getData() {
            return data;
        }

        /**
         * Also non-static: creating a row needs an existing Data, as data.new DataValue(), and
         * each row keeps a hidden reference to that Data.
         */
        public class DataValue {

            /**
             * One field per device attribute, each a String with no validation; id, devId, imei
             * and iccid are separate values, and nothing here ties one to another.
             */
            private String id;
            private String devId;
            private String imei;
            private String devType;
            private String iccid;
            private String factoryNum;
            private String softVersion;
            private String devModel;
            private String protocolType;
            private String proCodeName;
            private String deviceState;
            private String pProcode;
            private String installTime;
            private String location;
            /**
             * Held as text like every other field; a caller that needs a number must parse it and
             * handle null or malformed input itself.
             */
            private String xlat;
            private String ylong;
            private String remark;
            private String thisAddTime;
            /**
             * The readings from here through rarqValue arrive as strings; no range or format check
             * is done on any of them.
             */
            private String gasConcentrationValue;
            private String ambientTempratureValue;
            private String csqValue;
            private String snrValue;
            private String rarqValue;
            private String reserveStatus;
            private String reserver;
            private String updateTime;
            private String rowNumber;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getDevType() {
                return devType;
            }

            public void setDevType(String devType) {
                this.devType = devType;
            }

            public String getIccid() {
                return iccid;
            }

            public void setIccid(String iccid) {
                this.iccid = iccid;
            }

            public String getFactoryNum() {
                return factoryNum;
            }

            public void setFactoryNum(String factoryNum) {
                this.factoryNum = factoryNum;
            }

            public String getSoftVersion() {
                return softVersion;
            }

            public void setSoftVersion(String softVersion) {
                this.softVersion = softVersion;
            }

            public String getDevModel() {
                return devModel;
            }

            public void setDevModel(String devModel) {
                this.devModel = devModel;
            }

            public String getProtocolType() {
                return protocolType;
            }

            public void setProtocolType(String protocolType) {
                this.protocolType = protocolType;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getDeviceState() {
                return deviceState;
            }

            public void setDeviceState(String deviceState) {
                this.deviceState = deviceState;
            }

            /**
             * The accessor spelling follows the field pProcode, with its lowercase leading p; keep
             * the two in step if either is renamed.
             */
            public String getpProcode() {
                return pProcode;
            }

            public void setpProcode(String pProcode) {
                this.pProcode = pProcode;
            }

            public String getInstallTime() {
                return installTime;
            }

            public void setInstallTime(String installTime) {
                this.installTime = installTime;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getXlat() {
                return xlat;
            }

            public void setXlat(String xlat) {
                this.xlat = xlat;
            }

            public String getYlong() {
                return ylong;
            }

            public void setYlong(String ylong) {
                this.ylong = ylong;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }

            public String getGasConcentrationValue() {
                return gasConcentrationValue;
            }

            public void setGasConcentrationValue(String gasConcentrationValue) {
                this.gasConcentrationValue = gasConcentrationValue;
            }

            public String getAmbientTempratureValue() {
                return ambientTempratureValue;
            }

            public void setAmbientTempratureValue(String ambientTempratureValue) {
                this.ambientTempratureValue = ambientTempratureValue;
            }

            public String getCsqValue() {
                return csqValue;
            }

            public void setCsqValue(String csqValue) {
                this.csqValue = csqValue;
            }

            public String getSnrValue() {
                return snrValue;
            }

            public void setSnrValue(String snrValue) {
                this.snrValue = snrValue;
            }

            public String getRarqValue() {
                return rarqValue;
            }

            public void setRarqValue(String rarqValue) {
                this.rarqValue = rarqValue;
            }

            public String getReserveStatus() {
                return reserveStatus;
            }

            public void setReserveStatus(String reserveStatus) {
                this.reserveStatus = reserveStatus;
            }

            public String getReserver() {
                return reserver;
            }

            public void setReserver(String reserver) {
                this.reserver = reserver;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * A string like the rest; the row list keeps whatever order setData received and is
             * not sorted by this value.
             */
            public String getRowNumber() {
                return rowNumber;
            }

            public void setRowNumber(String rowNumber) {
                this.rowNumber = rowNumber;
            }
        }
    }
}
