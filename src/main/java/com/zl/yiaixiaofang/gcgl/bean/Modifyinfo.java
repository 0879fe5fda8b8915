/*
 * Holds one msgs string, which is null until setMsgs is called.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class Modifyinfo {

    private String msgs;

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }
}
