/*
 * Describes one selectable icon entry with public fields for the icon resource id, rule text,
 * title and selection state. The title-only constructor leaves rule null and icon at 0.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class IconInfo {
    public int icon;
    public String rule;
    public String title;
    public boolean isSelected;

    /**
     * The isSelected field is public, so writing it directly skips setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public IconInfo(String title) {
        this.title = title;
    }

    public IconInfo(String title, String rule, int icon) {
        this.title = title;
        this.rule = rule;
        this.icon = icon;
    }
}
