/*
 * Holds the status, error number and error message as Strings, plus a success flag that starts
 * false. The flag is changed only through setIsok.
 */
package com.zl.yiaixiaofang.request.bean;

/** Reply envelope read by HttpResponseListenerNew; isok is set by MyApplication.taskOKNew. */
public class BaseBeanNew {

    private String status;
    private String errno;
    private String errmsg;
    /**
     * Defaults to false, so a reply that is never checked reads as failed.
     */
    private boolean isok;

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

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * The only reader of the flag. It returns whatever setIsok last stored.
     */
    public boolean isok() {
        return isok;
    }

    public void setIsok(boolean isok) {
        this.isok = isok;
    }
}
