/*
 * The header text is set only in the constructor and has no setter, so a changed title needs a new
 * object. Child rows are added through the expandable base class, and the adapter picks the layout
 * from the returned item type.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Group row (type 0, level 0) over the GetProCodeTransforDataItemBean rows of one host. */
public class GetProCodeTransforDataTitleBean extends AbstractExpandableItem<GetProCodeTransforDataItemBean> implements MultiItemEntity {

    private String header;

    public GetProCodeTransforDataTitleBean(String header) {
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
