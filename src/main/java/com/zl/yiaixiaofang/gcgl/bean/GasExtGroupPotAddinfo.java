/*
 * Wraps one potDevId string in Data; callers read it through getData().getPotDevId() and need Data
 * to be non-null first.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class GasExtGroupPotAddinfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String potDevId;

        public String getPotDevId() {
            return potDevId;
        }

        public void setPotDevId(String potDevId) {
            this.potDevId = potDevId;
        }
    }
}
