/*
 * A serializable type-1 child row for an expandable, multi-type list from the adapter library. It
 * holds only a project code and a host id, and it sits under GuardHistoryArrTitleBean headers.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GuardHistoryArrItemBean implements MultiItemEntity, Serializable {

    private String hostID;
    private String proCode;

    public String getHostID() {
        return hostID;
    }

    public void setHostID(String hostID) {
        this.hostID = hostID;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    /**
     * The parameters come in the order project code then host id, the reverse of how the fields
     * are declared. Swapping the arguments stores each value in the other field without any error.
     */
    public GuardHistoryArrItemBean(String proCode, String hostID) {
        this.hostID = hostID;
        this.proCode = proCode;
    }

    /**
     * Type 1 must match the type of the title's children. No getLevel is declared here, so the
     * level is whatever MultiItemEntity users assume by default.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
