package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GetProCodeTransforDataItemBean implements MultiItemEntity {
    private String hostId;
    private String devType;
    private String pumpType;

    public GetProCodeTransforDataItemBean(String hostId, String devType, String pumpType) {
        this.hostId = hostId;
        this.devType = devType;
        this.pumpType = pumpType;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getPumpType() {
        return pumpType;
    }

    public void setPumpType(String pumpType) {
        this.pumpType = pumpType;
    }

    @Override
    public int getItemType() {
        // The fixed type 1 differs from the 0 that KongzhiqizhuangtaiTitleBean reports. A
        // multi-type adapter picks the layout registered for this number, so the two values must
        // stay distinct if both kinds share a list.
        return 1;
    }
}
