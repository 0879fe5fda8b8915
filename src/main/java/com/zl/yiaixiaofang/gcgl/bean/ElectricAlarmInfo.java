/*
 * Mirrors an electrical-fire alarm response: status and msgs give the outcome, and data holds two
 * flags kept as strings plus one detail record. The detail record, elecBean, carries alarm,
 * device, location, project and contact values, all as strings that stay null until set. Among
 * them are analogType, deviceCode, systemAddr and proCode, the same four values a BujianThreeBean
 * holds. Only accessors are present; nothing is validated or parsed.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class ElectricAlarmInfo {

    private DataBean data;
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

    public DataBean getData() {
        return data;
    }

    /**
     * The setter is named setDatas while the getter is getData; both act on the single field data.
     */
    public void setDatas(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * canEdit and canVideo are strings, so any check on them compares text. canVideo is
         * declared below its accessors, which Java allows.
         */
        private String canEdit;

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

        private String canVideo;

        /**
         * Stays null until set, so reading detail values needs a null check on getData() and then
         * on this field.
         */
        private elecBean electricalFireDetail;

        public elecBean getElectricalFireDetail() {
            return electricalFireDetail;
        }

        public void setElectricalFireDetail(elecBean electricalFireDetail) {
            this.electricalFireDetail = electricalFireDetail;
        }

        /**
         * The lower-case class name is as declared and must be written exactly so wherever code
         * refers to it.
         */
        public static class elecBean {
            private String analogType;
            private String deviceCode;
            private String systemAddr;
            private String dataType;
            private String proCode;
            private String firstPersonTel;
            /**
             * The fields are declared in two groups, some here and the rest below the accessors;
             * declaration order has no effect on behaviour.
             */
            private String firstPersonName;

            public void setIndexId(String indexId) {
                this.indexId = indexId;
            }
            public String getIndexId() {
                return indexId;
            }
            public void setBasePosition(String basePosition) {
                this.basePosition = basePosition;
            }
            public String getBasePosition() {
                return basePosition;
            }
            public void setLocalPosition(String localPosition) {
                this.localPosition = localPosition;
            }
            public String getLocalPosition() {
                return localPosition;
            }
            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
            public String getProjectName() {
                return projectName;
            }

            public String getAlarmAddress() {
                return alarmAddress;
            }

            public void setAlarmAddress(String alarmAddress) {
                this.alarmAddress = alarmAddress;
            }

            /**
             * alarmTime is kept as text; no date parsing happens here.
             */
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

            public String getDeviceInf() {
                return deviceInf;
            }

            public void setDeviceInf(String deviceInf) {
                this.deviceInf = deviceInf;
            }

            private String alarmTime;
            private String equipType;
            private String deviceInf;

            private String indexId;
            private String basePosition;
            private String localPosition;
            private String projectName;
            private String alarmAddress;


            /**
             * The contact name and phone are passed through unchanged.
             */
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

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getSystemAddr() {
                return systemAddr;
            }

            public void setSystemAddr(String systemAddr) {
                this.systemAddr = systemAddr;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            /**
             * analogType is kept as text, like every other field in this record.
             */
            public String getAnalogType() {
                return analogType;
            }

            public void setAnalogType(String analogType) {
                this.analogType = analogType;
            }
        }
    }
}
