/*
 * Holds one set of summary counts under a root Data: total, alarm, normal and offline, each a
 * String with no parsing or cross-check. A caller needing numbers must convert each value and
 * handle null for any field never set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class NbGas_Index_Num_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * For example, "5" parses to 5; the four values are independent of one another.
         */
        private String count;
        private String alarmNum;
        private String normalNum;
        private String offlineNum;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(String alarmNum) {
            this.alarmNum = alarmNum;
        }

        public String getNormalNum() {
            return normalNum;
        }

        public void setNormalNum(String normalNum) {
            this.normalNum = normalNum;
        }

        public String getOfflineNum() {
            return offlineNum;
        }

        public void setOfflineNum(String offlineNum) {
            this.offlineNum = offlineNum;
        }
    }
}
