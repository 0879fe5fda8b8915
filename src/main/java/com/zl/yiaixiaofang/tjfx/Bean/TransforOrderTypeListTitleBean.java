/*
 * Keeps a header string fixed at construction, since no setter exists. The child list and expanded
 * flag it exposes come from AbstractExpandableItem, not from fields here.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Host row (type 0, level 0) over its TransforOrderTypeListItemBean port rows. */
public class TransforOrderTypeListTitleBean extends AbstractExpandableItem<TransforOrderTypeListItemBean> implements MultiItemEntity {

    private String header;

    public TransforOrderTypeListTitleBean(String header) {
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
