package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

/** User list reply; the items are the existing User bean. */
public class UserInfo {

    private List<User> data;

    public List<User> getData() {
        return data;
    }

    public void setData(List<User> data) {
        this.data = data;
    }
}
