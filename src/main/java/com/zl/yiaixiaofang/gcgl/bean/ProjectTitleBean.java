/*
 * Adapts ProjectItemBean to a sectioned list: one constructor makes a titled header entry, the
 * other a content entry holding an item.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ProjectTitleBean extends SectionEntity<ProjectItemBean> {
    public ProjectTitleBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProjectTitleBean(ProjectItemBean projectItemBean) {
        super(projectItemBean);

    }
}
