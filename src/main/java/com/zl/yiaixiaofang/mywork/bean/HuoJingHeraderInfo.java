package com.zl.yiaixiaofang.mywork.bean;

/** One step of the alarm workflow header; selected marks the step shown. */
public class HuoJingHeraderInfo {

    private String count;
    private boolean selected;

    public HuoJingHeraderInfo(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
