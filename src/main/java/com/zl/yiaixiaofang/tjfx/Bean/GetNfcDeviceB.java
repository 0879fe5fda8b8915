/*
 * Carries the detail of one NFC-tagged device as nested plain data: datas, then getNfcDevice, then
 * detail. DetailBean holds seventeen String fields. The whole chain can be serialized together,
 * but only because every nested type implements Serializable. Any nested type added later must do
 * the same, or writing it fails with NotSerializableException. None of the classes declares
 * serialVersionUID, so the runtime derives one from each class's shape, and changing the fields
 * changes that value.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.io.Serializable;

/** NFC device reply; it and its parts are Serializable because screens pass them in extras. */
public class GetNfcDeviceB implements Serializable {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Must stay Serializable like its parent. Default serialization of this class also requires
     * its field type to be Serializable, which it is.
     */
    public static class DatasBean implements Serializable {

        /**
         * The accessors are named getGetNfcDevice and setGetNfcDevice because the field name
         * itself begins with get.
         */
        private GetNfcDeviceBean getNfcDevice;

        public GetNfcDeviceBean getGetNfcDevice() {
            return getNfcDevice;
        }

        public void setGetNfcDevice(GetNfcDeviceBean getNfcDevice) {
            this.getNfcDevice = getNfcDevice;
        }

        public static class GetNfcDeviceBean implements Serializable {

            private DetailBean detail;

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            /**
             * Leaf of the chain. Every field is a String, so all of them already meet the
             * Serializable requirement.
             */
            public static class DetailBean implements Serializable {

                private String proCode;
                private String proCodeName;
                private String deviceName;
                private String deviceType;
                private String deviceSecondType;
                private String number;
                private String position;
                private String personPetect;
                /**
                 * installTime, dueTime and dueDayNums are kept as text. No date or day count is
                 * computed here, so any arithmetic on them needs parsing by the caller.
                 */
                private String installTime;
                private String dueTime;
                private String dueDayNums;
                /**
                 * status is text rather than an enum, so any check must compare strings and handle
                 * null.
                 */
                private String status;
                private String remark;
                /**
                 * domainurl and the three nfc*Img fields are separate Strings and are never
                 * combined in this class.
                 */
                private String domainurl;
                private String nfcDetailImg;
                private String nfcFarImg;
                private String nfcNearImg;

                public String getProCode() {
                    return proCode;
                }

                public void setProCode(String proCode) {
                    this.proCode = proCode;
                }

                public String getProCodeName() {
                    return proCodeName;
                }

                public void setProCodeName(String proCodeName) {
                    this.proCodeName = proCodeName;
                }

                public String getDeviceName() {
                    return deviceName;
                }

                public void setDeviceName(String deviceName) {
                    this.deviceName = deviceName;
                }

                public String getDeviceType() {
                    return deviceType;
                }

                public void setDeviceType(String deviceType) {
                    this.deviceType = deviceType;
                }

                public String getDeviceSecondType() {
                    return deviceSecondType;
                }

                public void setDeviceSecondType(String deviceSecondType) {
                    this.deviceSecondType = deviceSecondType;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public String getPersonPetect() {
                    return personPetect;
                }

                public void setPersonPetect(String personPetect) {
                    this.personPetect = personPetect;
                }

                public String getInstallTime() {
                    return installTime;
                }

                public void setInstallTime(String installTime) {
                    this.installTime = installTime;
                }

                public String getDueTime() {
                    return dueTime;
                }

                public void setDueTime(String dueTime) {
                    this.dueTime = dueTime;
                }

                public String getDueDayNums() {
                    return dueDayNums;
                }

                public void setDueDayNums(String dueDayNums) {
                    this.dueDayNums = dueDayNums;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getDomainurl() {
                    return domainurl;
                }

                public void setDomainurl(String domainurl) {
                    this.domainurl = domainurl;
                }

                public String getNfcDetailImg() {
                    return nfcDetailImg;
                }

                public void setNfcDetailImg(String nfcDetailImg) {
                    this.nfcDetailImg = nfcDetailImg;
                }

                public String getNfcFarImg() {
                    return nfcFarImg;
                }

                public void setNfcFarImg(String nfcFarImg) {
                    this.nfcFarImg = nfcFarImg;
                }

                public String getNfcNearImg() {
                    return nfcNearImg;
                }

                public void setNfcNearImg(String nfcNearImg) {
                    this.nfcNearImg = nfcNearImg;
                }
            }
        }
    }
}
