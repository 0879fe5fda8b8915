/*
 * Holds one entry of a ShipinInfo1's columeList: a Position string and a ParentId string, stored
 * in capitalized fields through plain setters.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class ShiPininfo2 {
    private String Position;
    private String ParentId;

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }
}
