/*
 * A group header row holding a header text and a code, whose children are
 * ZhihuiyongdianListItemBean items. It reports item type 0 and level 0 to the adapter, and its two
 * private fields change only through the constructor or the setters.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ZhihuiyongdianTitleBean extends AbstractExpandableItem<ZhihuiyongdianListItemBean> implements MultiItemEntity{

    private String header;
    private String peocode;

    public String getPeocode() {
        return peocode;
    }

    public void setPeocode(String peocode) {
        this.peocode = peocode;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ZhihuiyongdianTitleBean(String header, String peocode) {
        this.header = header;
        this.peocode = peocode;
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
