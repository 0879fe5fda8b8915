/*
 * Holds a reply's status and msgs as strings, so the success check compares status as text, not as
 * a number.
 */
package com.zl.yiaixiaofang.gcgl.bean;

/** Reply of delete calls; status "100" means success. */
public class nbDelinfo {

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
}
