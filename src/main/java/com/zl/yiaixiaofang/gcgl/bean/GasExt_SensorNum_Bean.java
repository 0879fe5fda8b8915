/*
 * Holds three counts of sensors by state (abnormal, alarm and normal) inside a Data wrapper. Each
 * count is a String, so summing or comparing them needs parsing first. An unset count is null, not
 * zero.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class GasExt_SensorNum_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String abnormalNum;
        private String alarmNum;
        private String normalNum;

        public String getAbnormalNum() {
            return abnormalNum;
        }

        public void setAbnormalNum(String abnormalNum) {
            this.abnormalNum = abnormalNum;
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
    }
}
