package com.zl.yiaixiaofang.tjfx.Bean;

/** DVR detail reply: datas is the existing DInforDetail. */
public class ShipinpopDetails {

    private DInforDetail datas;

    public DInforDetail getDatas() {
        return datas;
    }

    public void setDatas(DInforDetail datas) {
        this.datas = datas;
    }
}
