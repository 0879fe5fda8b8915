/*
 * Flat holder of four strings: iccid, imsi, and a start and an end date. The dates are plain text,
 * so comparing them or checking a range means parsing them first, and each field is null until
 * set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class CardInfoBean {

    private String iccid;
    private String imsi;
    private String startDate;
    private String endDate;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
