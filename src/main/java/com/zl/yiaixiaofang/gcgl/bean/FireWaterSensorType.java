/*
 * Holds a bare list of strings, null until set and returned as stored.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class FireWaterSensorType {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
