package com.zl.yiaixiaofang.request.bean;

/**
 * Reply envelope of the YS7 video cloud (code "200" is success); isok is set by
 * MyApplication.taskOKForYS7.
 */
public class BaseBeanForYS7 {

    private String code;
    private String msg;
    private boolean isok;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isok() {
        return isok;
    }

    public void setIsok(boolean isok) {
        this.isok = isok;
    }
}
