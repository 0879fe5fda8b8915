/*
 * Holds a device detail reply as a chain of plain beans. The root carries status and msgs beside
 * datas, datas wraps one sgsbDetailBean, and that detail holds identity, placement and time fields
 * plus a curDatas block of latest readings. Every accessor reads or writes one field with no
 * conversion or checking, so values come back exactly as they were set. Each level stays null
 * until its setter runs, so reaching a reading means walking getDatas, getSgsbDetailBean and
 * getCurDatas and checking every step for null.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class SGSBDetailsinfo {

    /**
     * status and msgs are free text, and no code here inspects them, so deciding from status
     * whether datas holds anything is left to the caller.
     */
    private String status;
    private String msgs;
    /**
     * Null until setDatas runs; getDatas returns the same instance that was set, so changes made
     * through it show up in this bean.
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
     * Static nested, so it can be created without a root instance; its only content is the single
     * detail bean below.
     */
    public static class DatasBean {

        /**
         * One detail record, not a list, so a reply that carries several devices has no place to
         * go in this field.
         */
        private SGSBDetailBean sgsbDetailBean;

        public SGSBDetailBean getSgsbDetailBean() {
            return sgsbDetailBean;
        }

        public void setSgsbDetailBean(SGSBDetailBean sgsbDetailBean) {
            this.sgsbDetailBean = sgsbDetailBean;
        }

        public static class SGSBDetailBean {

            /**
             * id, devId and imei are three separate strings; nothing here ties one to another or
             * checks that any is present.
             */
            private String id;
            private String devId;
            private String imei;
            private String devType;
            private String online;
            private String pProcode;
            private String proCodeName;
            /**
             * installTime and thisAddTime are kept as text, so sorting by time or doing date
             * arithmetic needs parsing by the caller.
             */
            private String installTime;
            private String location;
            /**
             * xlat and ylong are strings as well, so they must be converted before being used as
             * numbers, and they are null when never set.
             */
            private String xlat;
            private String ylong;
            private String remark;
            private String latestVer;
            private String thisAddTime;
            /**
             * Latest readings sit one level deeper and stay null until setCurDatas runs, whether
             * or not the identity fields above are filled.
             */
            private CurDatasBean curDatas;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getDevType() {
                return devType;
            }

            public void setDevType(String devType) {
                this.devType = devType;
            }

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            /**
             * Under JavaBeans naming, getPProcode gives the property name PProcode, because a name
             * starting with two capitals keeps its case, while the field itself is pProcode.
             */
            public String getPProcode() {
                return pProcode;
            }

            public void setPProcode(String pProcode) {
                this.pProcode = pProcode;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getInstallTime() {
                return installTime;
            }

            public void setInstallTime(String installTime) {
                this.installTime = installTime;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getXlat() {
                return xlat;
            }

            public void setXlat(String xlat) {
                this.xlat = xlat;
            }

            public String getYlong() {
                return ylong;
            }

            public void setYlong(String ylong) {
                this.ylong = ylong;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getLatestVer() {
                return latestVer;
            }

            public void setLatestVer(String latestVer) {
                this.latestVer = latestVer;
            }

            public String getThisAddTime() {
                return thisAddTime;
            }

            public void setThisAddTime(String thisAddTime) {
                this.thisAddTime = thisAddTime;
            }

            public CurDatasBean getCurDatas() {
                return curDatas;
            }

            public void setCurDatas(CurDatasBean curDatas) {
                this.curDatas = curDatas;
            }

            /**
             * Most readings pair with a status string: temperature with temperature_status,
             * smoke_concentration with smoke_status, voltage with voltage_status; rssi has no
             * pair, and mute_status, alarm_status and warn_status stand alone.
             */
            public static class CurDatasBean {

                /**
                 * Readings are strings, so a value such as "23.5" has to be parsed before any
                 * comparison, and an absent reading is null, not zero.
                 */
                private String temperature;
                private String smoke_concentration;
                private String voltage;
                private String rssi;
                private String temperature_status;
                private String smoke_status;
                private String voltage_status;
                private String mute_status;
                private String alarm_status;
                private String warn_status;

                public String getTemperature() {
                    return temperature;
                }

                public void setTemperature(String temperature) {
                    this.temperature = temperature;
                }

                /**
                 * Accessor names keep the underscore of their field, giving property names such as
                 * smoke_concentration rather than camel case.
                 */
                public String getSmoke_concentration() {
                    return smoke_concentration;
                }

                public void setSmoke_concentration(String smoke_concentration) {
                    this.smoke_concentration = smoke_concentration;
                }

                public String getVoltage() {
                    return voltage;
                }

                public void setVoltage(String voltage) {
                    this.voltage = voltage;
                }

                public String getRssi() {
                    return rssi;
                }

                public void setRssi(String rssi) {
                    this.rssi = rssi;
                }

                public String getTemperature_status() {
                    return temperature_status;
                }

                public void setTemperature_status(String temperature_status) {
                    this.temperature_status = temperature_status;
                }

                public String getSmoke_status() {
                    return smoke_status;
                }

                public void setSmoke_status(String smoke_status) {
                    this.smoke_status = smoke_status;
                }

                public String getVoltage_status() {
                    return voltage_status;
                }

                public void setVoltage_status(String voltage_status) {
                    this.voltage_status = voltage_status;
                }

                public String getMute_status() {
                    return mute_status;
                }

                public void setMute_status(String mute_status) {
                    this.mute_status = mute_status;
                }

                public String getAlarm_status() {
                    return alarm_status;
                }

                public void setAlarm_status(String alarm_status) {
                    this.alarm_status = alarm_status;
                }

                public String getWarn_status() {
                    return warn_status;
                }

                public void setWarn_status(String warn_status) {
                    this.warn_status = warn_status;
                }
            }
        }
    }
}
