/*
 * Values are fixed at construction and have no setters, so a changed point needs a new object. The
 * constructor argument order (systemAddr, arrName, deviceCode) must match each caller's order,
 * because all three are Strings and a swap would still compile.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Child row (type 1) of a KongzhiqizhuangtaiTitleBean: one controller point. */
public class KongzhiqiListItemBean implements MultiItemEntity {

    private String systemAddr;
    private String arrName;
    private String deviceCode;

    public KongzhiqiListItemBean(String systemAddr, String arrName, String deviceCode) {
        this.systemAddr = systemAddr;
        this.arrName = arrName;
        this.deviceCode = deviceCode;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public String getSystemAddr() {
        return systemAddr;
    }

    public String getArrName() {
        return arrName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }
}
