/*
 * Middle row of the three-level list, level 1 and item type 1. It shows analogNote and expands
 * into BujianThreeBean rows, sitting beneath a BuJianTitleBean.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BujianmoniTwoBean extends AbstractExpandableItem<BujianThreeBean> implements MultiItemEntity {
    public String analogNote;

    public BujianmoniTwoBean(String analogNote) {
        this.analogNote = analogNote;
    }

    public String getAnalogNote() {
        return analogNote;
    }

    public void setAnalogNote(String analogNote) {
        this.analogNote = analogNote;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 1 places this row directly under the level-0 header.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
