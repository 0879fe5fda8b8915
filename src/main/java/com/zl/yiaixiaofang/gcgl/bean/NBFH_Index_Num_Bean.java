/*
 * Holds one set of summary counts under a root Data: a total count plus alarm, normal, abnormal
 * and fault counts, all as Strings. Nothing here adds them up or checks that the parts match the
 * total, so any such check falls to the caller.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class NBFH_Index_Num_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Counts are text, so "12" must be parsed to 12 before any arithmetic; null means the
         * setter never ran.
         */
        private String count;
        private String alarmNum;
        private String normalNum;
        private String abnormalNum;
        private String faultNum;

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

        public String getAbnormalNum() {
            return abnormalNum;
        }

        public void setAbnormalNum(String abnormalNum) {
            this.abnormalNum = abnormalNum;
        }

        public String getFaultNum() {
            return faultNum;
        }

        public void setFaultNum(String faultNum) {
            this.faultNum = faultNum;
        }
    }
}
