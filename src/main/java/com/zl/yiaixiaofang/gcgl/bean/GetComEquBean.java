/*
 * Holds a list of communication devices, each with a host number and name, a device type and a
 * communication number, all as text. Unlike the other wrappers here, the top-level data field is
 * itself the list, so getData() returns the rows directly, or null when none were set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GetComEquBean {

    /**
     * A plain list with no nested wrapper, holding one Data per device.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String hostNum;
        private String hostName;
        private String comDeviceType;
        private String communicationNum;

        public String getHostNum() {
            return hostNum;
        }

        public void setHostNum(String hostNum) {
            this.hostNum = hostNum;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getComDeviceType() {
            return comDeviceType;
        }

        public void setComDeviceType(String comDeviceType) {
            this.comDeviceType = comDeviceType;
        }

        public String getCommunicationNum() {
            return communicationNum;
        }

        public void setCommunicationNum(String communicationNum) {
            this.communicationNum = communicationNum;
        }
    }
}
