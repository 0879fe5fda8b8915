/*
 * A level-0, type-0 header row for the adapter library's expandable list, holding
 * GuardHistoryArrItemBean children. It stores a project code, a project name and an int, backRe,
 * that the constructor sets together.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GuardHistoryArrTitleBean extends AbstractExpandableItem<GuardHistoryArrItemBean> implements MultiItemEntity {

    private String proCode;
    private String proCodeName;
    /**
     * The only int here; every other value is text. Its meaning is decided wherever it is filled
     * in.
     */
    private int backRe;

    public int getBackRe() {
        return backRe;
    }

    public void setBackRe(int backRe) {
        this.backRe = backRe;
    }

    /**
     * All three values are set at once, and a title cannot be made without supplying backRe.
     */
    public GuardHistoryArrTitleBean(String proCode, String proCodeName, int backRe) {
        this.proCode = proCode;
        this.proCodeName = proCodeName;
        this.backRe=backRe;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getProCodeName() {
        return proCodeName;
    }

    public void setProCodeName(String proCodeName) {
        this.proCodeName = proCodeName;
    }

    /**
     * Type 0 at level 0 makes this the expandable header, and its type-1 items are listed beneath
     * it.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
