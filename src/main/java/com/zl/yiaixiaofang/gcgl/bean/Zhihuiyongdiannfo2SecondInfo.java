/*
 * Holds a flat list of electrical device rows under datas, each with a system address, device code
 * and name, and no page marker. Its row fields line up with those of ZhihuiyongdianListItemBean,
 * but nothing here converts one into the other.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class Zhihuiyongdiannfo2SecondInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private List<SbElectricListBean> sbElectricList;

        public List<SbElectricListBean> getSbElectricList() {
            return sbElectricList;
        }

        public void setSbElectricList(List<SbElectricListBean> sbElectricList) {
            this.sbElectricList = sbElectricList;
        }

        public static class SbElectricListBean {

            private String systemAddr;
            /**
             * Text, so codes with leading zeros keep them, and null means the value was never set.
             */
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
