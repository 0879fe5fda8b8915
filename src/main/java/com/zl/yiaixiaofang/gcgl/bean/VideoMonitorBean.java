/*
 * Holds one page of camera records with an error code and message, and lets each camera record,
 * with its nested video-server details, travel inside an Android Parcel. The outer object carries
 * errno, errmsg and a Data page. Data carries the page counters and a List of DataValue, and each
 * DataValue may hold one VideoMsg. Only DataValue and VideoMsg implement Parcelable, so a single
 * camera can be put into an Intent or Bundle while the page wrappers cannot. In both parcelable
 * classes, writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level result: a status pair plus one page of data. No field has an initializer, so each
 * stays null until its setter runs, and no getter substitutes a default.
 */
public class VideoMonitorBean {

    /**
     * The status code is kept as text, so a success check must compare strings with equals and
     * guard against null rather than test a number.
     */
    private String errno;
    private String errmsg;
    /**
     * The page payload is null until setData is called, so a caller reaching into
     * getData().getData() must check both levels.
     */
    private Data data;

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of results: counters describing the paging plus the camera records on this page. It
     * is not Parcelable, so only the items in data can be placed into a Parcel.
     */
    public static class Data {

        /**
         * count, totalPages, pageSize and page are all strings. Code that does arithmetic with
         * them, such as checking whether page is below totalPages before loading more, must parse
         * them first and handle null or non-numeric text.
         */
        private String count;
        private String totalPages;
        private String pageSize;
        private String page;
        /**
         * The setter stores the caller's list reference directly, so getData returns that same
         * instance, or null if nothing was set.
         */
        private List<DataValue> data;

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }

        public void setData(List<DataValue> data) {
            this.data = data;
        }

        public List<DataValue> getData() {
            return data;
        }

        /**
         * A single camera entry. writeToParcel flattens its seventeen string fields plus the
         * nested VideoMsg into a Parcel, and the Parcel constructor, reached through CREATOR,
         * rebuilds them.
         */
        public static class DataValue implements Parcelable {

            private String cameraId;
            private String mediaIp;
            private String mediaPort;
            private String userName;
            private String password;
            private String p2pType;
            private String validateCode;
            private String channelNum;
            private String cameraName;
            private String devType;
            private String proCode;
            private String proCodeName;
            private String producer;
            private String location;
            /**
             * The nested server details may be null. writeParcelable and readParcelable carry a
             * null through the Parcel and give back null.
             */
            private VideoMsg videoMsg;
            /**
             * This is a separate field from videoMsg.videoId, and nothing in this class keeps the
             * two equal.
             */
            private String videoId;
            private String lng;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            /**
             * lat is declared below its accessors, but the parcel methods still write and read it
             * directly after lng.
             */
            private String lat;

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }



            public void setCameraId(String cameraId) {
                this.cameraId = cameraId;
            }

            public String getCameraId() {
                return cameraId;
            }

            public String getMediaIp() {
                return mediaIp;
            }

            public void setMediaIp(String mediaIp) {
                this.mediaIp = mediaIp;
            }

            public String getMediaPort() {
                return mediaPort;
            }

            public void setMediaPort(String mediaPort) {
                this.mediaPort = mediaPort;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getP2pType() {
                return p2pType;
            }

            public void setP2pType(String p2pType) {
                this.p2pType = p2pType;
            }

            public void setValidateCode(String validateCode) {
                this.validateCode = validateCode;
            }

            public String getValidateCode() {
                return validateCode;
            }

            public void setChannelNum(String channelNum) {
                this.channelNum = channelNum;
            }

            public String getChannelNum() {
                return channelNum;
            }

            public void setCameraName(String cameraName) {
                this.cameraName = cameraName;
            }

            public String getCameraName() {
                return cameraName;
            }

            public void setDevType(String devType) {
                this.devType = devType;
            }

            public String getDevType() {
                return devType;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public String getProducer() {
                return producer;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getLocation() {
                return location;
            }

            public VideoMsg getVideoMsg() {
                return videoMsg;
            }

            public void setVideoMsg(VideoMsg videoMsg) {
                this.videoMsg = videoMsg;
            }

            /**
             * Details of the video server behind a camera. It is parcelled like DataValue:
             * thirteen strings written in declaration order and read back in that same order.
             */
            public static class VideoMsg implements Parcelable {

                private String videoId;
                private String parentVideoId;
                private String videoIp;
                private String videoPort;
                /**
                 * Both port fields are strings, so a caller that opens a connection must parse
                 * them to int itself.
                 */
                private String videoWebPort;
                private String username;
                private String password;
                private String channelNum;
                private String deviceType;
                private String producer;
                private String videoVersion;
                private String location;
                private String remark;

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }

                public String getVideoId() {
                    return videoId;
                }

                public void setParentVideoId(String parentVideoId) {
                    this.parentVideoId = parentVideoId;
                }

                public String getParentVideoId() {
                    return parentVideoId;
                }

                public void setVideoIp(String videoIp) {
                    this.videoIp = videoIp;
                }

                public String getVideoIp() {
                    return videoIp;
                }

                public void setVideoPort(String videoPort) {
                    this.videoPort = videoPort;
                }

                public String getVideoPort() {
                    return videoPort;
                }

                public void setVideoWebPort(String videoWebPort) {
                    this.videoWebPort = videoWebPort;
                }

                public String getVideoWebPort() {
                    return videoWebPort;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getUsername() {
                    return username;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                public String getPassword() {
                    return password;
                }

                public void setChannelNum(String channelNum) {
                    this.channelNum = channelNum;
                }

                public String getChannelNum() {
                    return channelNum;
                }

                public void setDeviceType(String deviceType) {
                    this.deviceType = deviceType;
                }

                public String getDeviceType() {
                    return deviceType;
                }

                public void setProducer(String producer) {
                    this.producer = producer;
                }

                public String getProducer() {
                    return producer;
                }

                public void setVideoVersion(String videoVersion) {
                    this.videoVersion = videoVersion;
                }

                public String getVideoVersion() {
                    return videoVersion;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public String getLocation() {
                    return location;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getRemark() {
                    return remark;
                }

                /**
                 * Returning 0 declares that the flattened data holds no file descriptors, which
                 * fits because only strings are written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The write order is the wire format. A Parcel stores values by position with no
                 * names, so adding, removing or reordering a line here without the same change in
                 * VideoMsg(Parcel) shifts every later field into the wrong slot. For example, a
                 * new value written only here between videoIp and videoPort would be read into
                 * videoPort, and every later field would move down one place.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.videoId);
                    dest.writeString(this.parentVideoId);
                    dest.writeString(this.videoIp);
                    dest.writeString(this.videoPort);
                    dest.writeString(this.videoWebPort);
                    dest.writeString(this.username);
                    dest.writeString(this.password);
                    dest.writeString(this.channelNum);
                    dest.writeString(this.deviceType);
                    dest.writeString(this.producer);
                    dest.writeString(this.videoVersion);
                    dest.writeString(this.location);
                    dest.writeString(this.remark);
                }

                /**
                 * The no-arg constructor leaves all thirteen fields null, for instances that are
                 * filled through setters.
                 */
                public VideoMsg() {
                }

                /**
                 * Reads the thirteen strings back in exactly the order writeToParcel wrote them. A
                 * null written by writeString comes back as null.
                 */
                protected VideoMsg(Parcel in) {
                    this.videoId = in.readString();
                    this.parentVideoId = in.readString();
                    this.videoIp = in.readString();
                    this.videoPort = in.readString();
                    this.videoWebPort = in.readString();
                    this.username = in.readString();
                    this.password = in.readString();
                    this.channelNum = in.readString();
                    this.deviceType = in.readString();
                    this.producer = in.readString();
                    this.videoVersion = in.readString();
                    this.location = in.readString();
                    this.remark = in.readString();
                }

                /**
                 * Android looks up this static field by the name CREATOR to rebuild instances.
                 * createFromParcel delegates to the Parcel constructor, and newArray returns an
                 * array whose slots are all null.
                 */
                public static final Creator<VideoMsg> CREATOR = new Creator<VideoMsg>() {
                    @Override
                    public VideoMsg createFromParcel(Parcel source) {
                        return new VideoMsg(source);
                    }

                    @Override
                    public VideoMsg[] newArray(int size) {
                        return new VideoMsg[size];
                    }
                };
            }

            /**
             * Returns 0, and the nested VideoMsg also reports 0, so the combined content declares
             * no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This order differs from the field declaration order: videoId follows devType, lng
             * and lat come after location, and videoMsg is appended last. DataValue(Parcel)
             * mirrors exactly this order, so the two methods must be changed together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.cameraId);
                dest.writeString(this.mediaIp);
                dest.writeString(this.mediaPort);
                dest.writeString(this.userName);
                dest.writeString(this.password);
                dest.writeString(this.p2pType);
                dest.writeString(this.validateCode);
                dest.writeString(this.channelNum);
                dest.writeString(this.cameraName);
                dest.writeString(this.devType);
                // videoId sits between devType and proCode in the parcel, matching the read at the
                // same position in DataValue(Parcel).
                dest.writeString(this.videoId);
                dest.writeString(this.proCode);
                dest.writeString(this.proCodeName);
                dest.writeString(this.producer);
                dest.writeString(this.location);
                dest.writeString(this.lng);
                dest.writeString(this.lat);
                // writeParcelable records VideoMsg's class name ahead of its fields so the reader
                // can find VideoMsg.CREATOR. A null videoMsg is written as a null marker and comes
                // back as null.
                dest.writeParcelable(this.videoMsg, flags);
            }

            /**
             * The empty constructor is for records filled through setters; every field, videoMsg
             * included, starts null.
             */
            public DataValue() {
            }

            /**
             * Rebuilds a record by reading the seventeen strings in writeToParcel's order, then
             * the nested VideoMsg last.
             */
            protected DataValue(Parcel in) {
                this.cameraId = in.readString();
                this.mediaIp = in.readString();
                this.mediaPort = in.readString();
                this.userName = in.readString();
                this.password = in.readString();
                this.p2pType = in.readString();
                this.validateCode = in.readString();
                this.channelNum = in.readString();
                this.cameraName = in.readString();
                this.devType = in.readString();
                this.videoId = in.readString();
                this.proCode = in.readString();
                this.proCodeName = in.readString();
                this.producer = in.readString();
                this.location = in.readString();
                this.lng = in.readString();
                this.lat = in.readString();
                // Passing VideoMsg's class loader lets readParcelable resolve the class name that
                // writeParcelable stored. A loader that cannot see VideoMsg would make
                // unmarshalling fail.
                this.videoMsg = in.readParcelable(VideoMsg.class.getClassLoader());
            }

            /**
             * The static entry point Android uses to unmarshal DataValue from a Parcel, including
             * Bundle and Intent extras. newArray backs typed arrays of DataValue.
             */
            public static final Parcelable.Creator<DataValue> CREATOR = new Parcelable.Creator<DataValue>() {
                @Override
                public DataValue createFromParcel(Parcel source) {
                    return new DataValue(source);
                }

                @Override
                public DataValue[] newArray(int size) {
                    return new DataValue[size];
                }
            };
        }
    }
}
