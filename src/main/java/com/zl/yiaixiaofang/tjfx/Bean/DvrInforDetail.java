/*
 * Details of one DVR device: which project and host it belongs to, its network address and ports,
 * login name and password, channel count, location, type, producer, firmware version and a remark.
 * Every value, including ports and channel count, is stored as a string exactly as received. Code
 * that opens a connection must therefore parse the numbers first and must handle null or
 * non-numeric text. DInforDetail wraps one instance of this class.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class DvrInforDetail {

    /**
     * proCode : 20220003
     * hostNum : 20220003003
     * DVRIp : 203.0.113.10
     * DVRPort : 9000
     * WebPort : 80
     * username : YOUR_USERNAME
     * password : YOUR_PASSWORD
     * channelNum : 16
     * location : 丙区
     * deviceType : 1
     * producer : 1
     * DVRVersion : V4.0.17.0
     * remark :
     */

    private String proCode;
    /**
     * projectname is not in the sample, so it is null unless a reply or a caller sets it.
     */
    private String projectname;
    private String hostNum;
    /**
     * Address text such as a dotted IPv4 string. No format check is done here.
     */
    private String DVRIp;
    /**
     * Text, for example "9000". Use Integer.parseInt before passing it to any API that needs an
     * int port, and be ready for NumberFormatException.
     */
    private String DVRPort;
    /**
     * A second, separate port kept next to DVRPort. In the sample it differs ("80" compared with
     * "9000"), so the two cannot be swapped for each other.
     */
    private String WebPort;
    private String username;
    private String password;
    /**
     * Text such as "16". It has to be parsed before it can bound a channel loop.
     */
    private String channelNum;
    private String location;
    private String deviceType;
    private String producer;
    private String DVRVersion;
    /**
     * Can be an empty string, as in the sample, which is not the same as null. Check for both if
     * the remark drives any display logic.
     */
    private String remark;

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getHostNum() {
        return hostNum;
    }

    public void setHostNum(String hostNum) {
        this.hostNum = hostNum;
    }

    public String getDVRIp() {
        return DVRIp;
    }

    public void setDVRIp(String DVRIp) {
        this.DVRIp = DVRIp;
    }

    public String getDVRPort() {
        return DVRPort;
    }

    public void setDVRPort(String DVRPort) {
        this.DVRPort = DVRPort;
    }

    public String getWebPort() {
        return WebPort;
    }

    public void setWebPort(String WebPort) {
        this.WebPort = WebPort;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getDVRVersion() {
        return DVRVersion;
    }

    public void setDVRVersion(String DVRVersion) {
        this.DVRVersion = DVRVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
