/*
 * Holds a status pair and a Data block of four device totals: count, alarmNum, normalNum and
 * abnormalNum, all as strings. Data is a non-static inner class, so it is created as outer.new
 * Data(), and the outer toString nests Data's own toString.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class NBWater3028WN_Bean {

    private String errno;
    private String errmsg;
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

    @Override
    public String toString() {
        // Prints data through Data.toString; when data is null, string concatenation shows null
        // instead of throwing.
        return "NBWater3028WN_Bean{" +
                "errno='" + errno + '\'' +
                ", errmsg='" + errmsg + '\'' +
                ", data=" + data +
                '}';
    }

    public class Data {

        private String count;
        /**
         * Each total is a separate string. Nothing here checks that alarmNum, normalNum and
         * abnormalNum add up to count, so a caller summing them must parse each value and guard
         * against null.
         */
        private String alarmNum;
        private String normalNum;
        private String abnormalNum;

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }

        public void setAlarmNum(String alarmNum) {
            this.alarmNum = alarmNum;
        }

        public String getAlarmNum() {
            return alarmNum;
        }

        public void setNormalNum(String normalNum) {
            this.normalNum = normalNum;
        }

        public String getNormalNum() {
            return normalNum;
        }

        public String getAbnormalNum() {
            return abnormalNum;
        }

        public void setAbnormalNum(String abnormalNum) {
            this.abnormalNum = abnormalNum;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "count='" + count + '\'' +
                    ", alarmNum='" + alarmNum + '\'' +
                    ", normalNum='" + normalNum + '\'' +
                    ", abnormalNum='" + abnormalNum + '\'' +
                    '}';
        }
    }
}
