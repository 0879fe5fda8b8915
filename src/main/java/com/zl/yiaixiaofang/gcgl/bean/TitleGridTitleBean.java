/*
 * Wraps TitleGridBean for a sectioned list: one constructor builds a header row from text, the
 * other an item row holding a tile.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 标题的设置
 */

public class TitleGridTitleBean extends SectionEntity<TitleGridBean>  {

    public TitleGridTitleBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TitleGridTitleBean(TitleGridBean titleGridBean) {
        super(titleGridBean);
    }

}
