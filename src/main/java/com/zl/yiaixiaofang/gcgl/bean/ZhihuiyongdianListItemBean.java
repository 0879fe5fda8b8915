/*
 * Represents a leaf row in a multi-type list: it reports item type 1 and holds a host address and
 * a name, both fixed at construction with no setters.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Child row (type 1) of a ZhihuiyongdianTitleBean; the caller passes the host number as systemAddr.
 */
public class ZhihuiyongdianListItemBean implements MultiItemEntity {

    private String systemAddr;
    private String arrName;
    private String deviceCode;

    public ZhihuiyongdianListItemBean(String systemAddr, String arrName) {
        this.systemAddr = systemAddr;
        this.arrName = arrName;
    }

    @Override
    public int getItemType() {
        // The same constant for every instance, so all rows of this class share one view type in a
        // multi-type adapter.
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
