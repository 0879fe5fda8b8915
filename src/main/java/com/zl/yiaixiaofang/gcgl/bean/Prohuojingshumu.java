/*
 * Carries one response as plain get/set storage: a status string, a message string and a DatasBean
 * whose single AlarmListNumsBean holds six counts. Every count is kept as a String, so nothing
 * here parses, validates or defaults a value, and each field stays null until a caller or a
 * deserializer sets it.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class Prohuojingshumu {

    private String status;
    private String msgs;
    private DatasBean datas;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Declared static, so a DatasBean can be built on its own without an enclosing Prohuojingshumu
     * instance; the same holds for AlarmListNumsBean inside it.
     */
    public static class DatasBean {

        private AlarmListNumsBean AlarmListNums;

        public AlarmListNumsBean getAlarmListNums() {
            return AlarmListNums;
        }

        public void setAlarmListNums(AlarmListNumsBean alarmListNums) {
            // The parameter differs from the capitalized field only in case, which is why the
            // assignment needs no this prefix.
            AlarmListNums = alarmListNums;
        }

        public static class AlarmListNumsBean {

            /**
             * Because the counts are text, a caller that wants to add or compare them must parse
             * each one and deal with null or non-numeric values itself.
             */
            private String fireSysNum;
            private String GZNum;
            private String TXGZNum;
            private String PBNum;
            private String DZFKNum;
            private String otherNum;

            public String getFireSysNum() {
                return fireSysNum;
            }

            public void setFireSysNum(String fireSysNum) {
                this.fireSysNum = fireSysNum;
            }

            public String getGZNum() {
                return GZNum;
            }

            public void setGZNum(String GZNum) {
                this.GZNum = GZNum;
            }

            public String getTXGZNum() {
                return TXGZNum;
            }

            public void setTXGZNum(String TXGZNum) {
                this.TXGZNum = TXGZNum;
            }

            public String getPBNum() {
                return PBNum;
            }

            public void setPBNum(String PBNum) {
                this.PBNum = PBNum;
            }

            public String getDZFKNum() {
                return DZFKNum;
            }

            public void setDZFKNum(String DZFKNum) {
                this.DZFKNum = DZFKNum;
            }

            public String getOtherNum() {
                return otherNum;
            }

            public void setOtherNum(String otherNum) {
                this.otherNum = otherNum;
            }
        }
    }
}
