/*
 * Holds one set of device totals. The outer object wraps a Data block with count, normalNum,
 * alarmNum, offlineNum and otherNum, each a String with a plain getter and setter.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class NbH88N_Num_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Named count here but deviceCount in NBH88N_ProcodeList_Bean rows, so code copying totals
         * between the two types must map the names. Parse with Integer.parseInt before summing,
         * because "3" + "4" concatenates to "34".
         */
        private String count;
        private String normalNum;
        private String alarmNum;
        private String offlineNum;
        private String otherNum;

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

        public String getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(String alarmNum) {
            this.alarmNum = alarmNum;
        }

        public String getOfflineNum() {
            return offlineNum;
        }

        public void setOfflineNum(String offlineNum) {
            this.offlineNum = offlineNum;
        }

        public String getOtherNum() {
            return otherNum;
        }

        public void setOtherNum(String otherNum) {
            this.otherNum = otherNum;
        }
    }
}
