/*
 * Holds one DVR entry: dvrID, DVRInforName and columeList, a list of ShiPininfo2 entries. The
 * columeList field is declared after its accessors, which Java allows, and its getter returns the
 * list as stored, possibly null.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class ShipinInfo1 {
    private String dvrID;
    private String DVRInforName;

    public String getDvrID() {
        return dvrID;
    }

    public void setDvrID(String dvrID) {
        this.dvrID = dvrID;
    }

    public String getDVRInforName() {
        return DVRInforName;
    }

    public void setDVRInforName(String DVRInforName) {
        this.DVRInforName = DVRInforName;
    }

    public List<ShiPininfo2> getColumeList() {
        return columeList;
    }

    public void setColumeList(List<ShiPininfo2> columeList) {
        this.columeList = columeList;
    }

    private List<ShiPininfo2> columeList;
}
