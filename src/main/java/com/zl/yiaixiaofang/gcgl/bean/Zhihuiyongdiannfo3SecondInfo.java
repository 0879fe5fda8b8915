/*
 * Holds a status, a message and a payload of two nested lists. Each SbElectricListBean groups a
 * list of devices under one analog note, and each device has a system address, a device code and a
 * name. These groups line up with the fields of ZhihuiyongdianBean2 (note) and Zhihuiyongdian2Bean
 * (system address, device code, name), though nothing here converts one into the other.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

/**
 * 智慧用电  四级 相关
 */

public class Zhihuiyongdiannfo3SecondInfo {

    private String status;
    private String msgs;
    private DatasBean datas;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * The outer list is returned exactly as set and may be null, so a caller looping over it,
         * or over each dsDeviceListTwo, must check for null first.
         */
        private List<SbElectricListBean> sbElectricList;

        public List<SbElectricListBean> getSbElectricList() {
            return sbElectricList;
        }

        public void setSbElectricList(List<SbElectricListBean> sbElectricList) {
            this.sbElectricList = sbElectricList;
        }

        public static class SbElectricListBean {

            private String analogNote;
            private List<DsDeviceListTwoBean> dsDeviceListTwo;

            public String getAnalogNote() {
                return analogNote;
            }

            public void setAnalogNote(String analogNote) {
                this.analogNote = analogNote;
            }

            public List<DsDeviceListTwoBean> getDsDeviceListTwo() {
                return dsDeviceListTwo;
            }

            public void setDsDeviceListTwo(List<DsDeviceListTwoBean> dsDeviceListTwo) {
                this.dsDeviceListTwo = dsDeviceListTwo;
            }

            /**
             * One device entry: three strings with no checks on format or presence, any of which
             * may be null.
             */
            public static class DsDeviceListTwoBean {

                private String systemAddr;
                private String deviceCode;
                private String arrName;

                public String getSystemAddr() {
                    return systemAddr;
                }

                public void setSystemAddr(String systemAddr) {
                    this.systemAddr = systemAddr;
                }

                public String getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(String deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public String getArrName() {
                    return arrName;
                }

                public void setArrName(String arrName) {
                    this.arrName = arrName;
                }
            }
        }
    }
}
