/*
 * An expandable row holding one analog note text and grouping ZhihuiyongdianBean3 children. It
 * reports item type 0 and level 0 to the adapter.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * 智慧用电——二级
 *
 */
public class ZhihuiyongdianBean2 extends AbstractExpandableItem<ZhihuiyongdianBean3> implements MultiItemEntity {



    /**
     * The field is public, so it can be set directly as well as through setAnalogNote.
     */
    public String analogNote;

    public ZhihuiyongdianBean2(String analogNote) {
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
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
