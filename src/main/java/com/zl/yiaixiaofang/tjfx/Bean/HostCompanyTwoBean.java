/*
 * Middle tree row for one host maker, holding the maker name and host count together with its
 * parent project's code and name, all fixed at construction. Extending AbstractExpandableItem lets
 * HostCompanyThreeBean rows be added as children. Returning level 1 places it one step below the
 * level-0 project rows.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Host-maker row (type 1, level 1) under a project. */
public class HostCompanyTwoBean extends AbstractExpandableItem<HostCompanyThreeBean> implements MultiItemEntity {

    private String hostCompany;
    private String hostCount;
    private String proCode;
    private String proCodeName;

    /**
     * The four String arguments come in a fixed order, and swapping any two compiles without
     * complaint.
     */
    public HostCompanyTwoBean(String hostCompany, String hostCount, String proCode, String proCodeName) {
        this.hostCompany = hostCompany;
        this.hostCount = hostCount;
        this.proCode = proCode;
        this.proCodeName = proCodeName;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public String getHostCompany() {
        return hostCompany;
    }

    public String getHostCount() {
        return hostCount;
    }

    public String getProCode() {
        return proCode;
    }

    public String getProCodeName() {
        return proCodeName;
    }
}
