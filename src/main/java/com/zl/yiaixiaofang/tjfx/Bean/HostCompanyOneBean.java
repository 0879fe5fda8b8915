/*
 * Top tree row holding a project code and name. Extending AbstractExpandableItem lets
 * HostCompanyTwoBean rows be attached as its children. The fixed item type and level tell a
 * multi-type expandable adapter which layout to use and how deep the row sits.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Project row (type 0, level 0) of the host-maker tree. */
public class HostCompanyOneBean extends AbstractExpandableItem<HostCompanyTwoBean> implements MultiItemEntity {

    private String proCode;
    private String proCodeName;

    public HostCompanyOneBean(String proCode, String proCodeName) {
        this.proCode = proCode;
        this.proCodeName = proCodeName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getProCode() {
        return proCode;
    }

    public String getProCodeName() {
        return proCodeName;
    }
}
