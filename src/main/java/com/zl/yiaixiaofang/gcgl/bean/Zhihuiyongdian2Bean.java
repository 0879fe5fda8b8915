/*
 * An expandable list row holding a system address, a device code and a name, whose children are
 * ZhihuiyongdianBean3 items through AbstractExpandableItem. It reports item type 0 and level 0 to
 * the BaseRecyclerViewAdapterHelper adapter, the same values ZhihuiyongdianBean2 and both title
 * beans return.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * 智慧用电——二级
 *
 */
public class  Zhihuiyongdian2Bean extends AbstractExpandableItem<ZhihuiyongdianBean3> implements MultiItemEntity {



    public String systemAddr;

    public  String deviceCode;

    public String arrName;

    /**
     * The fields are public and also have setters, so they can be read or changed directly as well
     * as through the accessors.
     */
    public Zhihuiyongdian2Bean(String systemAddr,  String deviceCode, String arrName) {

        this.systemAddr = systemAddr;

        this.deviceCode = deviceCode;

        this.arrName = arrName;


    }


    public String getSystemAddr() {
        return systemAddr;
    }

    public void setSystemAddr(String systemAddr) {
        this.systemAddr = systemAddr;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getArrName() {
        return arrName;
    }

    public void setArrName(String arrName) {
        this.arrName = arrName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
