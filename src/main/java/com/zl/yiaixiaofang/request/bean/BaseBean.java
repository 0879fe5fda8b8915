/*
 * Getters and setters over five String reply fields and one boolean flag. The flag starts false
 * and changes only through setIsok. isok() and isIsok() both read that same flag.
 */
package com.zl.yiaixiaofang.request.bean;

/**
 * Common reply envelope. Old endpoints answer status/msgs, new ones errno/errmsg; isok is set by
 * MyApplication.taskOK*.
 */
public class BaseBean {

    private String status;
    private String errno;
    private String msgs;
    private String errmsg;
    /**
     * A third message field, alongside msgs and errmsg. Each of them is null unless set.
     */
    private String msg;
    /**
     * False until setIsok(true) is called, so a reply that is never checked reads as not OK.
     */
    private boolean isok;

    /**
     * Returns the same field as isIsok below, so the two are interchangeable.
     */
    public boolean isok() {
        return isok;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isIsok() {
        return isok;
    }

    public void setIsok(boolean isok) {
        this.isok = isok;
    }
}
