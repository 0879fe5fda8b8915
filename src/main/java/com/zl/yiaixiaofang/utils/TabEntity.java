/*
 * Supplies a title to the tab layout and 0 for both icons, so tabs carry no icon resource.
 */
package com.zl.yiaixiaofang.utils;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab for the tab layouts.
 */
public class TabEntity implements CustomTabEntity {
    /**
     * Public and mutable, and getTabTitle returns whatever it holds.
     */
    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
