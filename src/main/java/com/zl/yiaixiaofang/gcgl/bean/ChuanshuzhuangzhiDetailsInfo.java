/*
 * Mirrors a single-record detail response: status and msgs give the outcome, and datas leads to
 * one host entry with the same seven string values a history entry has. The record sits two
 * wrappers deep and is reached by getDatas().getHostListDetail().getHostListDetail(). Each step
 * may return null, because nothing is created by default.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class ChuanshuzhuangzhiDetailsInfo {

    private DatasBean datas;
    /**
     * Kept as text, so success or failure can only be told apart by comparing strings.
     */
    private String status;
    private String msgs;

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

    public static class DatasBean {
        /**
         * This is the outer of the two nested hostListDetail fields; the inner one, inside
         * HostListDetailBeanX, holds the record itself.
         */
        private HostListDetailBeanX hostListDetail;

        public HostListDetailBeanX getHostListDetail() {
            return hostListDetail;
        }

        public void setHostListDetail(HostListDetailBeanX hostListDetail) {
            this.hostListDetail = hostListDetail;
        }

        public static class HostListDetailBeanX {

            /**
             * A single object rather than a list, unlike the history response's entries.
             */
            private HostListDetailBean hostListDetail;

            public HostListDetailBean getHostListDetail() {
                return hostListDetail;
            }

            public void setHostListDetail(HostListDetailBean hostListDetail) {
                this.hostListDetail = hostListDetail;
            }

            /**
             * All seven values are strings, AlarmTime included; nothing is parsed or validated
             * here.
             */
            public static class HostListDetailBean {

                private String ID;
                private String IndexID;
                private String ProCode;
                private String ProCodeName;
                private String HostName;
                private String SystemState;
                private String AlarmTime;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getIndexID() {
                    return IndexID;
                }

                public void setIndexID(String IndexID) {
                    this.IndexID = IndexID;
                }

                public String getProCode() {
                    return ProCode;
                }

                public void setProCode(String ProCode) {
                    this.ProCode = ProCode;
                }

                public String getProCodeName() {
                    return ProCodeName;
                }

                public void setProCodeName(String ProCodeName) {
                    this.ProCodeName = ProCodeName;
                }

                public String getHostName() {
                    return HostName;
                }

                public void setHostName(String HostName) {
                    this.HostName = HostName;
                }

                public String getSystemState() {
                    return SystemState;
                }

                public void setSystemState(String SystemState) {
                    this.SystemState = SystemState;
                }

                public String getAlarmTime() {
                    return AlarmTime;
                }

                public void setAlarmTime(String AlarmTime) {
                    this.AlarmTime = AlarmTime;
                }
            }
        }
    }
}
