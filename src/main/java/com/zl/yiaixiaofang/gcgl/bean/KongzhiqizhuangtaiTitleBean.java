/*
 * Top-level, expandable header row for a BaseRecyclerViewAdapterHelper list. The child
 * KongzhiqiListItemBean rows are held by the AbstractExpandableItem base class, and this class
 * adds only a header text and an optional proCode.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class KongzhiqizhuangtaiTitleBean extends AbstractExpandableItem<KongzhiqiListItemBean> implements MultiItemEntity {
    /**
     * Item type 0 tells a multi-type adapter to use a different layout than
     * GetProCodeTransforDataItemBean, which reports 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    private String header;
    private String proCode;

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public KongzhiqizhuangtaiTitleBean(String header) {
        this.header = header;
    }

    public KongzhiqizhuangtaiTitleBean(String header,String proCode) {
        this.header = header;
        this.proCode=proCode;
    }

    /**
     * Level 0 marks this as an outermost group when the adapter expands or collapses nested items.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
