/*
 * Wraps the list of ShipinInfo1 entries; getDvrInforList returns the stored list itself, or null
 * if it was never set.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class ShipInListInfo {
    private List<ShipinInfo1> dvrInforList;

    public List<ShipinInfo1> getDvrInforList() {
        return dvrInforList;
    }

    public void setDvrInforList(List<ShipinInfo1> dvrInforList) {
        this.dvrInforList = dvrInforList;
    }
}
