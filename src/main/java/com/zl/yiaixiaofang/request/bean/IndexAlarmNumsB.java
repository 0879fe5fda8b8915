/*
 * Holds the reply to the alarm-count query as a chain of nested holders: status and msgs at the
 * top, then datas, indexAlarmNums and AlarmListNums, with six counters at the bottom. The field
 * names follow the keys of the sample response shown in the comments, including the capitalised
 * AlarmListNums. A caller reads a counter by calling
 * getDatas().getIndexAlarmNums().getAlarmListNums() and then one of the count getters. Any level
 * left unset is null, so each step of that chain has to be checked first.
 */
package com.zl.yiaixiaofang.request.bean;

public class IndexAlarmNumsB {

    /**
     * status : 200
     * msgs : success
     * datas : {"indexAlarmNums":{"AlarmListNums":{"fireCount":"0","waterCount":"0","comFaultCount":"1","faultCount":"11","shieldCount":"0","cotionFeedbackCount":"0"}}}
     */

    private String status;
    private String msgs;
    /**
     * Null until a reply sets it; the status text is the only other indication of success.
     */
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
     * Only wrapper level, whose single child is the indexAlarmNums object.
     */
    public static class DatasBean {
        /**
         * indexAlarmNums : {"AlarmListNums":{"fireCount":"0","waterCount":"0","comFaultCount":"1","faultCount":"11","shieldCount":"0","cotionFeedbackCount":"0"}}
         */

        private IndexAlarmNumsBean indexAlarmNums;

        public IndexAlarmNumsBean getIndexAlarmNums() {
            return indexAlarmNums;
        }

        public void setIndexAlarmNums(IndexAlarmNumsBean indexAlarmNums) {
            this.indexAlarmNums = indexAlarmNums;
        }

        /**
         * A second wrapper level whose single child is the AlarmListNums counter group.
         */
        public static class IndexAlarmNumsBean {
            /**
             * AlarmListNums : {"fireCount":"0","waterCount":"0","comFaultCount":"1","faultCount":"11","shieldCount":"0","cotionFeedbackCount":"0"}
             */

            private AlarmListNumsBean AlarmListNums;

            /**
             * The field starts with a capital letter but the getter follows the usual bean
             * spelling, so the key and the accessor name differ only in case.
             */
            public AlarmListNumsBean getAlarmListNums() {
                return AlarmListNums;
            }

            public void setAlarmListNums(AlarmListNumsBean AlarmListNums) {
                this.AlarmListNums = AlarmListNums;
            }

            /**
             * Six alarm counters for the index screen. Each is kept as a string, as in the sample,
             * so it must be parsed before any arithmetic: "11" only becomes usable as a number
             * after Integer.parseInt.
             */
            public static class AlarmListNumsBean {
                /**
                 * fireCount : 0
                 * waterCount : 0
                 * comFaultCount : 1
                 * faultCount : 11
                 * shieldCount : 0
                 * cotionFeedbackCount : 0
                 */

                private String fireCount;
                /**
                 * A parse fails if the counter is missing (null) or not numeric, so the caller has
                 * to decide a fallback such as treating it as zero.
                 */
                private String waterCount;
                private String comFaultCount;
                private String faultCount;
                private String shieldCount;
                private String cotionFeedbackCount;

                public String getFireCount() {
                    return fireCount;
                }

                public void setFireCount(String fireCount) {
                    this.fireCount = fireCount;
                }

                public String getWaterCount() {
                    return waterCount;
                }

                public void setWaterCount(String waterCount) {
                    this.waterCount = waterCount;
                }

                public String getComFaultCount() {
                    return comFaultCount;
                }

                public void setComFaultCount(String comFaultCount) {
                    this.comFaultCount = comFaultCount;
                }

                public String getFaultCount() {
                    return faultCount;
                }

                public void setFaultCount(String faultCount) {
                    this.faultCount = faultCount;
                }

                public String getShieldCount() {
                    return shieldCount;
                }

                public void setShieldCount(String shieldCount) {
                    this.shieldCount = shieldCount;
                }

                public String getCotionFeedbackCount() {
                    return cotionFeedbackCount;
                }

                public void setCotionFeedbackCount(String cotionFeedbackCount) {
                    this.cotionFeedbackCount = cotionFeedbackCount;
                }
            }
        }
    }
}
