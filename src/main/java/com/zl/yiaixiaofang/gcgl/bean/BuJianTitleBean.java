/*
 * Header row at the top of a three-level expandable list: level 0, item type 0, with
 * BujianmoniTwoBean children, carrying header text and an optional project code.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BuJianTitleBean extends AbstractExpandableItem<BujianmoniTwoBean> implements MultiItemEntity {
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

    /**
     * With this constructor proCode stays null.
     */
    public BuJianTitleBean(String header) {
        this.header = header;
    }

    public BuJianTitleBean(String header, String proCode) {
        this.header = header;
        this.proCode = proCode;
    }

    /**
     * Level 0 is the outermost level, one above BujianmoniTwoBean at level 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
