/*
 * Carries four request strings unchanged. It has no setters, and it is Serializable so it can be
 * placed in a Bundle.
 */
package com.zl.yiaixiaofang.request.bean;

import java.io.Serializable;

/** Request parameters of one smoke-control tab, handed to FangPaiYanFragment in its arguments. */
public class BaseTypeControl implements Serializable {

    /**
     * All four fields are fixed once the constructor has run.
     */
    private String appKey;
    private String projectId;
    private String deviceType;
    private String smokeControlType;

    /**
     * The arguments are stored as given, with no checks. A null argument stays null and comes back
     * from its getter.
     */
    public BaseTypeControl(String appKey, String projectId, String deviceType, String smokeControlType) {
        this.appKey = appKey;
        this.projectId = projectId;
        this.deviceType = deviceType;
        this.smokeControlType = smokeControlType;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSmokeControlType() {
        return smokeControlType;
    }
}
