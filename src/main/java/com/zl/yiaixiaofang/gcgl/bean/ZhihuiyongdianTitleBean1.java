/*
 * A group header row whose children are ZhihuiyongdianBean1 host rows, holding a header text and
 * an optional product code. It reports item type 0 and level 0 to the adapter.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ZhihuiyongdianTitleBean1 extends AbstractExpandableItem<ZhihuiyongdianBean1> implements MultiItemEntity{

    private String header;

    /**
     * 组件编码
     */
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
     * The one-argument form leaves proCode null, so code calling getProCode on such a header must
     * handle null.
     */
    public ZhihuiyongdianTitleBean1(String header) {
        this.header = header;

    }


    public ZhihuiyongdianTitleBean1(String header,String proCode) {
        this.header = header;
        this.proCode = proCode;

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
