/*
 * Holds a reply whose data array lists video sources, each described by six string fields with
 * getters and setters and no other logic.
 */
package com.zl.yiaixiaofang.add.bean;

import java.util.List;

public class VideoServiceListBean {

    /**
     * Null until setData runs, so callers reading getData must allow for null as well as an empty
     * list.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static, so instances can be created without an enclosing VideoServiceListBean.
     */
    public static class Data {

        private String producer;
        private String videoIp;
        private String videoId;
        /**
         * The port is kept as text, so numeric use needs parsing first.
         */
        private String videoPort;
        private String location;
        private String remark;

        public String getProducer() {
            return producer;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public String getVideoIp() {
            return videoIp;
        }

        public void setVideoIp(String videoIp) {
            this.videoIp = videoIp;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoPort() {
            return videoPort;
        }

        public void setVideoPort(String videoPort) {
            this.videoPort = videoPort;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
