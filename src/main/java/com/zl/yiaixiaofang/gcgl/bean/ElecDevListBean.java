/*
 * Carries one page of device rows: the root Data holds a List of ListData rows plus totalPages and
 * currentPage as ints. Each ListData is nine strings describing a device, among them proCode,
 * address, equipmentStatus, and the host and communication numbers. The page counters are
 * primitives, so a missing value reads as 0 rather than null. Comparing currentPage with
 * totalPages tells whether more pages remain: for example, currentPage 2 with totalPages 5 leaves
 * pages 3 to 5.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ElecDevListBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The inner list is also named data, so reaching the rows takes getData().getData(), and
         * the outer call may return null before the list is reached.
         */
        private List<ListData> data;
        /**
         * Defaults to 0 when never set, so an unset count and a real zero look the same.
         */
        private int totalPages;
        /**
         * Also 0 by default, and no setter checks it against totalPages.
         */
        private int currentPage;

        public List<ListData> getData() {
            return data;
        }

        public void setData(List<ListData> data) {
            this.data = data;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public static class ListData {

            private String proCode;
            private String proCodeName;
            private String address;
            private String devName;
            private String equipmentId;
            /**
             * Status is free text, and nothing here limits it to a fixed set of values.
             */
            private String equipmentStatus;
            /**
             * Kept as a string, so ordering rows by this time needs parsing.
             */
            private String thisAddTime;
            private String communicationNum;
            private String hostNum;

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDevName() {
                return devName;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public String getEquipmentId() {
                return equipmentId;
            }

            public void setEquipmentId(String equipmentId) {
                this.equipmentId = equipmentId;
            }

            public String getEquipmentStatus() {
                return equipmentStatus;
            }

            public void setEquipmentStatus(String equipmentStatus) {
                this.equipmentStatus = equipmentStatus;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }

            public String getCommunicationNum() {
                return communicationNum;
            }

            public void setCommunicationNum(String communicationNum) {
                this.communicationNum = communicationNum;
            }

            public String getHostNum() {
                return hostNum;
            }

            public void setHostNum(String hostNum) {
                this.hostNum = hostNum;
            }
        }
    }
}
