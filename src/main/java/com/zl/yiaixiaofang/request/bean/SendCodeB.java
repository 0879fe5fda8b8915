package com.zl.yiaixiaofang.request.bean;

/** Reply to a verification-code request: code is the code that was sent. */
public class SendCodeB {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
