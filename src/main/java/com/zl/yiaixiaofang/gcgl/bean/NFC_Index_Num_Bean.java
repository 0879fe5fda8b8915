/*
 * Holds one set of summary counts under a root Data: a total count plus normal, abnormal, due and
 * neardue counts, all Strings. No relation between the counts is checked here, so a caller must
 * not assume the four parts add up to count.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class NFC_Index_Num_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String count;
        private String normalNum;
        private String abnormalNum;
        /**
         * dueNum and neardueNum are independent text values, and each stays null until its setter
         * runs.
         */
        private String dueNum;
        private String neardueNum;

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

        public String getAbnormalNum() {
            return abnormalNum;
        }

        public void setAbnormalNum(String abnormalNum) {
            this.abnormalNum = abnormalNum;
        }

        public String getDueNum() {
            return dueNum;
        }

        public void setDueNum(String dueNum) {
            this.dueNum = dueNum;
        }

        public String getNeardueNum() {
            return neardueNum;
        }

        public void setNeardueNum(String neardueNum) {
            this.neardueNum = neardueNum;
        }
    }
}
