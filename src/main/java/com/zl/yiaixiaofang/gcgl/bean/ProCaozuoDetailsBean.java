/*
 * Models the response for one oprHisDetail. The outer bean holds status, msgs and a DatasBean,
 * which wraps a single OprHisDetailBean of string fields from proCodeName through hostAdr. The
 * nested classes are static, so each can be built on its own. Reading any detail value takes two
 * steps, getDatas() then getOprHisDetail(), and either can return null when its setter was never
 * called.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class ProCaozuoDetailsBean {

    /**
     * status and msgs are stored as received; this class does not interpret them.
     */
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
     * Wraps exactly one detail object rather than a list, unlike the DatasBean in NfcBean.
     */
    public static class DatasBean {

        private OprHisDetailBean oprHisDetail;

        public OprHisDetailBean getOprHisDetail() {
            return oprHisDetail;
        }

        public void setOprHisDetail(OprHisDetailBean oprHisDetail) {
            this.oprHisDetail = oprHisDetail;
        }

        /**
         * All values, including operateNum and operatTime, are kept as strings, so a count or a
         * time must be parsed by the caller. Spellings such as operater and operatTime are matched
         * exactly by their accessors.
         */
        public static class OprHisDetailBean {

            private String proCodeName;
            private String indexId;
            private String systemName;
            private String operateSource;
            private String operateMessages;
            private String operateNum;
            private String operater;
            private String operatTime;
            private String operatImg;
            private String operateRemark;
            /**
             * Like the other fields, hostAdr stays null when not set, and nothing links it to
             * indexId or systemName.
             */
            private String hostAdr;

            public String getHostAdr() {
                return hostAdr;
            }

            public void setHostAdr(String hostAdr) {
                this.hostAdr = hostAdr;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getIndexId() {
                return indexId;
            }

            public void setIndexId(String indexId) {
                this.indexId = indexId;
            }

            public String getSystemName() {
                return systemName;
            }

            public void setSystemName(String systemName) {
                this.systemName = systemName;
            }

            public String getOperateSource() {
                return operateSource;
            }

            public void setOperateSource(String operateSource) {
                this.operateSource = operateSource;
            }

            public String getOperateMessages() {
                return operateMessages;
            }

            public void setOperateMessages(String operateMessages) {
                this.operateMessages = operateMessages;
            }

            public String getOperateNum() {
                return operateNum;
            }

            public void setOperateNum(String operateNum) {
                this.operateNum = operateNum;
            }

            public String getOperater() {
                return operater;
            }

            public void setOperater(String operater) {
                this.operater = operater;
            }

            public String getOperatTime() {
                return operatTime;
            }

            public void setOperatTime(String operatTime) {
                this.operatTime = operatTime;
            }

            public String getOperatImg() {
                return operatImg;
            }

            public void setOperatImg(String operatImg) {
                this.operatImg = operatImg;
            }

            public String getOperateRemark() {
                return operateRemark;
            }

            public void setOperateRemark(String operateRemark) {
                this.operateRemark = operateRemark;
            }
        }
    }
}
