/*
 * Mirrors a response that lists projects: status and msgs report the outcome, and data holds one
 * entry per project with its code, name, image URL, online flag and several counts. Every value is
 * a string and starts null, so counts must be parsed before they are added or compared.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

//项目公司列表
public class FireAlarmProCodeListInfos {

    private String msgs;
    /**
     * May be null when unset; the list is never created here.
     */
    private List<Data> data;
    private String status;
    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }
    public String getMsgs() {
        return msgs;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
    public List<Data> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    /**
     * A non-static inner class, so each instance refers to an enclosing FireAlarmProCodeListInfos
     * and must be created through one, as in outer.new Data().
     */
    public class Data {

        /**
         * The counts are strings. Integer.parseInt on a null or non-numeric value throws
         * NumberFormatException, so parse them with that case handled.
         */
        private String shieldCount;
        private String fireCount;
        private String faultCount;
        private String imgUrl;
        private String comFaultCount;
        private String projectCode;
        private String proCodeName;
        private String cotionFeedbackCount;
        /**
         * online is also text, so any check on it must compare strings.
         */
        private String online;

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }
        public String getProjectCode() {
            return projectCode;
        }

        public void setProCodeName(String proCodeName) {
            this.proCodeName = proCodeName;
        }
        public String getProCodeName() {
            return proCodeName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setFireCount(String fireCount) {
            this.fireCount = fireCount;
        }
        public String getFireCount() {
            return fireCount;
        }

        public void setComFaultCount(String comFaultCount) {
            this.comFaultCount = comFaultCount;
        }
        public String getComFaultCount() {
            return comFaultCount;
        }

        public void setFaultCount(String faultCount) {
            this.faultCount = faultCount;
        }
        public String getFaultCount() {
            return faultCount;
        }

        public void setShieldCount(String shieldCount) {
            this.shieldCount = shieldCount;
        }
        public String getShieldCount() {
            return shieldCount;
        }

        public void setCotionFeedbackCount(String cotionFeedbackCount) {
            this.cotionFeedbackCount = cotionFeedbackCount;
        }
        public String getCotionFeedbackCount() {
            return cotionFeedbackCount;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }
    }
}
