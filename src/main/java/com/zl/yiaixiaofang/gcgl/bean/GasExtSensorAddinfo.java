/*
 * Wraps one sensorId inside a nested Data object. getData() returns null until setData is called,
 * so callers must check it before reading the id.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class GasExtSensorAddinfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String sensorId;

        public String getSensorId() {
            return sensorId;
        }

        public void setSensorId(String sensorId) {
            this.sensorId = sensorId;
        }
    }
}
