/*
 * Adapts a staff-message entry from GetPersonManageListB to a sectioned list: one constructor
 * wraps a ProjectPersonMessagesListBean as a content entry, and the other makes a header entry
 * from a title string, both through SectionEntity.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.zl.yiaixiaofang.tjfx.Bean.GetPersonManageListB;

public class RenYuanGuanLiTitleBean extends SectionEntity<GetPersonManageListB.DatasBean.StaffListBean.ProjectPersonMessagesListBean> {
    /**
     * The constructor used by child items.
     */
    public RenYuanGuanLiTitleBean(GetPersonManageListB.DatasBean.StaffListBean.ProjectPersonMessagesListBean projectPersonMessagesListBean) {
        super(projectPersonMessagesListBean);

    }

    /**
     * The constructor used by header items.
     */
    public RenYuanGuanLiTitleBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
