/*
 * Holds a detail record for one alarm as plain nested objects whose methods only read or store
 * fields. The root holds a status string, a message string and a DatasBean. Reaching the record
 * takes getDatas().getFireDetail().getFireDetail(), because the name fireDetail is used at two
 * levels with two different types: first FireDetailBeanX, then FireDetailBean. FireDetailBeanX
 * also holds the canVideo and canEdit strings and the list of HandleListBean entries. Nothing is
 * checked or converted, so an unset reference field reads as null and the single boolean, isfirst,
 * reads as false.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class FireDetailB {
    private String status;
    private String msgs;
    /**
     * Null until setDatas is called, so a caller walking down to the inner fireDetail has to check
     * each level for null first.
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
     * Static nested class, so it can be made with new FireDetailB.DatasBean() without a
     * FireDetailB instance; it only wraps one FireDetailBeanX.
     */
    public static  class DatasBean {
        private FireDetailBeanX fireDetail;
        public FireDetailBeanX getFireDetail() {
            return fireDetail;
        }
        public void setFireDetail(FireDetailBeanX fireDetail) {
            this.fireDetail = fireDetail;
        }
        /**
         * Middle level of the payload. Its own fireDetail field has a different type,
         * FireDetailBean, from the field that holds this class, so the two getFireDetail calls in
         * a chain return different classes.
         */
        public static  class FireDetailBeanX {
            private FireDetailBean fireDetail;
            /**
             * canVideo and canEdit are Strings, not booleans, so any test on them compares text,
             * and an unset value is null rather than false.
             */
            private String canVideo;
            private String canEdit;
            /**
             * setHandleList stores the caller's list reference itself, so later changes to that
             * list show through getHandleList. It is null when unset, not an empty list.
             */
            private List<HandleListBean> handleList;
            public FireDetailBean getFireDetail() {
                return fireDetail;
            }
            public void setFireDetail(FireDetailBean fireDetail) {
                this.fireDetail = fireDetail;
            }
            public String getCanEdit() {
                return canEdit;
            }
            public void setCanEdit(String canEdit) {
                this.canEdit = canEdit;
            }
            public String getCanVideo() {
                return canVideo;
            }
            public void setCanVideo(String canVideo) {
                this.canVideo = canVideo;
            }
            public List<HandleListBean> getHandleList() {
                return handleList;
            }
            public void setHandleList(List<HandleListBean> handleList) {
                this.handleList = handleList;
            }
            /**
             * One handling entry: its content and time are text, and isfirst is a primitive flag
             * that defaults to false.
             */
            public static  class HandleListBean {
                private boolean isfirst;
                private String handleContent;
                /**
                 * Kept as the text that was stored; no date parsing happens here, so any ordering
                 * or formatting of entries by time falls to the caller.
                 */
                private String handleTime;
                /**
                 * Under the JavaBeans naming pattern this getter reads as a property called first,
                 * while setIsfirst writes one called isfirst. Tools that pair getters and setters
                 * by name therefore see two separate properties.
                 */
                public boolean isfirst() {
                    return isfirst;
                }
                public void setIsfirst(boolean isfirst) {
                    this.isfirst = isfirst;
                }
                public String getHandleContent() {
                    return handleContent;
                }
                public void setHandleContent(String handleContent) {
                    this.handleContent = handleContent;
                }
                public String getHandleTime() {
                    return handleTime;
                }
                public void setHandleTime(String handleTime) {
                    this.handleTime = handleTime;
                }
            }
            /**
             * Innermost record with the device, place, time and first contact person for one
             * alarm. Every field is a String, and none is checked for format or presence.
             */
            public static  class FireDetailBean {
                private String deviceInf;
                private String fireId;
                /**
                 * basePosition and localPosition are stored apart; nothing in this class joins
                 * them into one address.
                 */
                private String basePosition;
                private String localPosition;/* 相对位置*/
                private String projectName;
                private String alarmTime;
                private String equipType;
                private String fireAddress;
                private String firstPersonName;
                /**
                 * The phone number is kept as text, so leading zeros and separators are preserved
                 * exactly as set.
                 */
                private String firstPersonTel;
                public String getDeviceInf() {
                    return deviceInf;
                }
                public void setDeviceInf(String deviceInf) {
                    this.deviceInf = deviceInf;
                }
                public String getFireId() {
                    return fireId;
                }
                public void setFireId(String fireId) {
                    this.fireId = fireId;
                }
                public String getBasePosition() {
                    return basePosition;
                }
                public void setBasePosition(String basePosition) {
                    this.basePosition = basePosition;
                }
                public String getLocalPosition() {
                    return localPosition;
                }
                public void setLocalPosition(String localPosition) {
                    this.localPosition = localPosition;
                }
                public String getProjectName() {
                    return projectName;
                }
                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }
                public String getAlarmTime() {
                    return alarmTime;
                }
                public void setAlarmTime(String alarmTime) {
                    this.alarmTime = alarmTime;
                }
                public String getEquipType() {
                    return equipType;
                }
                public void setEquipType(String equipType) {
                    this.equipType = equipType;
                }
                public String getFireAddress() {
                    return fireAddress;
                }
                public void setFireAddress(String fireAddress) {
                    this.fireAddress = fireAddress;
                }
                public String getFirstPersonName() {
                    return firstPersonName;
                }
                public void setFirstPersonName(String firstPersonName) {
                    this.firstPersonName = firstPersonName;
                }
                public String getFirstPersonTel() {
                    return firstPersonTel;
                }
                public void setFirstPersonTel(String firstPersonTel) {
                    this.firstPersonTel = firstPersonTel;
                }
            }
        }
    }
}
