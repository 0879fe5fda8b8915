/*
 * Single-field wrapper that holds one DvrInforDetail record, null until it is set.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class DInforDetail {
    private DvrInforDetail dvrInforDetail;

    public DvrInforDetail getDvrInforDetail() {
        return dvrInforDetail;
    }

    public void setDvrInforDetail(DvrInforDetail dvrInforDetail) {
        this.dvrInforDetail = dvrInforDetail;
    }

}
