/*
 * Carries one camera-list reply through plain getters and setters. The outer object holds a
 * CameraData, which keeps the current page and the page total as strings and the cameras as a
 * list.
 */
package com.zl.yiaixiaofang.video.bean;

import java.util.List;

public class VideoBean {

    private CameraData cameraData;

    public CameraData getCameraData() {
        return cameraData;
    }

    public void setCameraData(CameraData cameraData) {
        this.cameraData = cameraData;
    }

    public static class CameraData {

        private String page;
        private String totalPages;
        /**
         * Stays null until setData runs, so code that reads a reply that was never filled must
         * check it before iterating.
         */
        private List<Camera> data;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<Camera> getData() {
            return data;
        }

        public void setData(List<Camera> data) {
            this.data = data;
        }
    }
}
