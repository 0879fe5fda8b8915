/*
 * Mutable holder that pairs a zhaungtai text with its zhaungtaiid. The constructor sets both
 * values together, and plain setters can change either one afterwards.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class ZhuangtaiInfo {
    private String zhaungtai;
    private String zhaungtaiid;

    public ZhuangtaiInfo(String zhaungtai, String zhaungtaiid) {
        this.zhaungtai = zhaungtai;
        this.zhaungtaiid = zhaungtaiid;
    }

    public String getZhaungtaiid() {
        return zhaungtaiid;
    }

    public void setZhaungtaiid(String zhaungtaiid) {
        this.zhaungtaiid = zhaungtaiid;
    }

    public String getZhaungtai() {
        return zhaungtai;
    }

    public void setZhaungtai(String zhaungtai) {
        this.zhaungtai = zhaungtai;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and leading or
        // trailing spaces stay visible in logs.
        return "ZhuangtaiInfo{" +
                "zhaungtai='" + zhaungtai + '\'' +
                ", zhaungtaiid='" + zhaungtaiid + '\'' +
                '}';
    }
}
