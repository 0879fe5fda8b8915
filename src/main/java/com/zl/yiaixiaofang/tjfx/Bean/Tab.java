/*
 * Pairs a tab number with a type, both strings; the only constructor requires both, so there is no
 * no-argument way to create a Tab.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class Tab {
    private String tabNum;
    private String type;

    public String getTabNum() {
        return tabNum;
    }

    public void setTabNum(String tabNum) {
        this.tabNum = tabNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Tab(String tabNum, String type) {
        this.tabNum = tabNum;
        this.type = type;
    }
}
