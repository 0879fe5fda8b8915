/*
 * Models a response carrying one person's details. The outer bean has errno and errmsg, and its
 * inner Data holds name, photo, rank, unit, tel and landLine, the linked proCode and proCodeName,
 * a remark, and four pIsSend values. Data is an inner (non-static) class, so an instance needs an
 * enclosing PersonDetailBean, as in bean.new Data(). Id and the four pIsSend values are ints;
 * everything else is a String.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class PersonDetailBean {

    private String errno;
    private String errmsg;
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

    public class Data {

        /**
         * Id and PhotoUrl start with a capital letter, while their accessors are getId/setId and
         * getPhotoUrl/setPhotoUrl, so each field name and its accessor name differ in case.
         */
        private int Id;
        private String personName;
        private String PhotoUrl;
        private String personRank;
        private String personUnit;
        private String professionalTile;
        private String tel;
        private String landLine;
        private String proCode;
        private String proCodeName;
        /**
         * The pIsSend values are ints, so an unset one reads as 0 and cannot be told apart from an
         * explicit 0. This class gives no meaning to any particular value.
         */
        private int pIsSendSms;
        private int pIsSendFireAlarm;
        private int pIsSendFault;
        private String remark;
        private int pIsSendVoice;

        /**
         * This pair uses a lower-case p (getpIsSendVoice), while the other three use getPIsSend.
         * Under the java.beans naming rule these yield the property names pIsSendVoice and
         * PIsSendSms, so code that looks properties up by name must use each spelling as it
         * stands.
         */
        public int getpIsSendVoice() {
            return pIsSendVoice;
        }

        public void setpIsSendVoice(int pIsSendVoice) {
            this.pIsSendVoice = pIsSendVoice;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return Id;
        }


        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        public String getProCode() {
            return proCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setProCodeName(String proCodeName) {
            this.proCodeName = proCodeName;
        }

        public String getProCodeName() {
            return proCodeName;
        }

        public void setPersonRank(String personRank) {
            this.personRank = personRank;
        }

        public String getPersonRank() {
            return personRank;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPhotoUrl(String PhotoUrl) {
            this.PhotoUrl = PhotoUrl;
        }

        public String getPhotoUrl() {
            return PhotoUrl;
        }

        public void setPersonUnit(String personUnit) {
            this.personUnit = personUnit;
        }

        public String getPersonUnit() {
            return personUnit;
        }

        public void setProfessionalTile(String professionalTile) {
            this.professionalTile = professionalTile;
        }

        public String getProfessionalTile() {
            return professionalTile;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        /**
         * tel and landLine are independent strings, and neither is checked for format.
         */
        public String getLandLine() {
            return landLine;
        }

        public void setLandLine(String landLine) {
            this.landLine = landLine;
        }

        public void setPIsSendSms(int pIsSendSms) {
            this.pIsSendSms = pIsSendSms;
        }

        public int getPIsSendSms() {
            return pIsSendSms;
        }

        public void setPIsSendFireAlarm(int pIsSendFireAlarm) {
            this.pIsSendFireAlarm = pIsSendFireAlarm;
        }

        public int getPIsSendFireAlarm() {
            return pIsSendFireAlarm;
        }

        public void setPIsSendFault(int pIsSendFault) {
            this.pIsSendFault = pIsSendFault;
        }

        public int getPIsSendFault() {
            return pIsSendFault;
        }
    }
}
