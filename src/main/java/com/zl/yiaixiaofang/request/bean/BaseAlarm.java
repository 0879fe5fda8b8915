/*
 * Serializable request parameters sent when reporting or handling an alarm. They carry the app
 * key, project code, numeric alarm type and handling type, and because the class is Serializable
 * an instance can be written with standard Java object serialization, for example to pass it
 * between components.
 */
package com.zl.yiaixiaofang.request.bean;

import java.io.Serializable;

/**
 * 通用的报警参数类
 */
public class BaseAlarm implements Serializable {

    /**
     * appKey : YOUR_APP_KEY
     * proCode : 20190002
     * alarmType : 0
     */

    private String appKey;
    private String proCode;
    private int alarmType;
    private String handleType;

    /**
     * Every field is set here and there is no no-argument constructor. The alarm type is the only
     * int field; the other three values stay as text.
     */
    public BaseAlarm(String appKey, String proCode, int alarmType,String handleType) {
        this.appKey = appKey;
        this.proCode = proCode;
        this.alarmType = alarmType;
        this.handleType=handleType;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
