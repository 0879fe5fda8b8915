/*
 * Serves as a group row in a multi-type expandable list: getItemType() and getLevel() both return
 * the constant 0, and the AbstractExpandableItem base holds the child rows. The header is set once
 * in the constructor and has no setter.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Node group row (type 0, level 0) over its TuxingtuxiangListItemBean rows. */
public class TuxingTuxiangTypeListTitleBean extends AbstractExpandableItem<TuxingtuxiangListItemBean> implements MultiItemEntity {

    private String header;

    public TuxingTuxiangTypeListTitleBean(String header) {
        this.header = header;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getHeader() {
        return header;
    }
}
