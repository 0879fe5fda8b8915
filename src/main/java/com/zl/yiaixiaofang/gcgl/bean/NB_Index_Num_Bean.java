/*
 * Holds one set of summary counts under a root Data: total, normal, online, offline, alarm and
 * fault, each a String. No sum or relation is enforced, and nothing here makes online and offline
 * add up to count.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class NB_Index_Num_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Counts are text, so parse them before arithmetic: "7" and "3" give 7 and 3 as numbers,
         * whereas concatenating the strings gives "73".
         */
        private String count;
        private String normalNum;
        /**
         * onlineNum and offlineNum are separate fields with no shared state.
         */
        private String onlineNum;
        private String offlineNum;
        private String alarmNum;
        private String faultNum;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getNormalNum() {
            return normalNum;
        }

        public void setNormalNum(String normalNum) {
            this.normalNum = normalNum;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getOfflineNum() {
            return offlineNum;
        }

        public void setOfflineNum(String offlineNum) {
            this.offlineNum = offlineNum;
        }

        public String getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(String alarmNum) {
            this.alarmNum = alarmNum;
        }

        public String getFaultNum() {
            return faultNum;
        }

        public void setFaultNum(String faultNum) {
            this.faultNum = faultNum;
        }
    }
}
