/*
 * Holds one alarm as a data object of twelve strings with plain getters and setters and no checks;
 * a reader goes through getData() and converts values itself.
 */
package com.zl.yiaixiaofang.jingying;

/** One AI camera alarm: image is a base64 picture, timestamp is milliseconds as text. */
public class AlarmInfoBean {

    /**
     * Null until set, so getData() needs a null check before any field is read.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The base64 text must be decoded, for example with android.util.Base64, before it can be
         * shown as a picture.
         */
        private String image;
        /**
         * algType is text; any matching on the alarm kind compares strings.
         */
        private String algType;
        private String location;
        private String address;
        private String proCodeName;
        private String proCode;
        /**
         * cameraId and videoId are separate strings; nothing here links them.
         */
        private String cameraId;
        private String videoId;
        private String producer;
        /**
         * Parse it with Long.parseLong before making a date; non-numeric text throws
         * NumberFormatException there.
         */
        private String timestamp;
        /**
         * lat and lng are text; for example "30.5" must go through Double.parseDouble before any
         * use on a map.
         */
        private String lat;
        private String lng;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAlgType() {
            return algType;
        }

        public void setAlgType(String algType) {
            this.algType = algType;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProCodeName() {
            return proCodeName;
        }

        public void setProCodeName(String proCodeName) {
            this.proCodeName = proCodeName;
        }

        public String getProCode() {
            return proCode;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        public String getCameraId() {
            return cameraId;
        }

        public void setCameraId(String cameraId) {
            this.cameraId = cameraId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getProducer() {
            return producer;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
