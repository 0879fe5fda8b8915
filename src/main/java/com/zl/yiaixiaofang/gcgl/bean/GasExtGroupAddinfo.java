/*
 * Wraps a single groupId string inside Data; reading it takes getData().getGroupId(), and the
 * outer Data may be null.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class GasExtGroupAddinfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String groupId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
}
