/*
 * Leaf row of the tree, holding one hostName plus the maker and project fields copied down from
 * its parent rows; none of these fields can change after construction. It implements only
 * MultiItemEntity, not AbstractExpandableItem, so it holds no children and defines no level.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Host row (type 2) under a host maker; bottomisshow marks the last row of its group. */
public class HostCompanyThreeBean implements MultiItemEntity {

    private String hostCompany;
    private String hostCount;
    private String proCode;
    private String proCodeName;
    private String hostName;
    private boolean bottomisshow;

    /**
     * All five String arguments share one type, so swapping hostCompany with hostCount, or proCode
     * with proCodeName, compiles without error.
     */
    public HostCompanyThreeBean(String hostCompany, String hostCount, String proCode, String proCodeName, String hostName, boolean bottomisshow) {
        this.hostCompany = hostCompany;
        this.hostCount = hostCount;
        this.proCode = proCode;
        this.proCodeName = proCodeName;
        this.hostName = hostName;
        this.bottomisshow = bottomisshow;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public String getProCode() {
        return proCode;
    }

    public String getProCodeName() {
        return proCodeName;
    }

    public String getHostName() {
        return hostName;
    }
}
