/*
 * Holds one summary of device counts nested one level down: the outer object carries only a Data
 * reference, and Data carries five String tallies. Nothing ties the tallies together, so no code
 * here checks that online plus offline equals count. Each getter returns null until its setter has
 * run.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class PyrolysisParticle_Index_Num_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Counts are kept as text. A caller must convert them, e.g. Integer.parseInt("12") gives
         * 12, and must handle null or non-numeric values itself.
         */
        private String count;
        private String online;
        private String offline;
        private String alarm;
        private String fault;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getOffline() {
            return offline;
        }

        public void setOffline(String offline) {
            this.offline = offline;
        }

        public String getAlarm() {
            return alarm;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public String getFault() {
            return fault;
        }

        public void setFault(String fault) {
            this.fault = fault;
        }
    }
}
