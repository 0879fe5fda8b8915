/*
 * Plain data holder with four string properties, each read and written through its getter and
 * setter, and each null until set.
 */
package com.zl.yiaixiaofang.video.bean;

/** One monitoring point of the video platform. */
public class Camera {

    /**
     * All four values are held as strings, entryNum included, so no number parsing happens here.
     */
    private String entryNum;
    private String deviceType;
    private String position;
    private String projectName;

    public String getEntryNum() {
        return entryNum;
    }

    public void setEntryNum(String entryNum) {
        this.entryNum = entryNum;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
