package com.zl.yiaixiaofang.gcgl.bean;

/** Reply of add, edit and delete calls; errno "0" (some endpoints "100") means success. */
public class post_return_bean {

    private String errno;
    private String errmsg;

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
}
