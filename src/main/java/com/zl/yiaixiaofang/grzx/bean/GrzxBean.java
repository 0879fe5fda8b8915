/*
 * Holds one personal-center menu entry: a label, a divider flag, a drawable resource id and the
 * activity class to open, with plain getters and setters.
 */
package com.zl.yiaixiaofang.grzx.bean;

public class GrzxBean {
    private String name;
    private boolean isDivide;
    private int image_re;
    private Class cl;

    public GrzxBean(String name, boolean isDivide, int image_re, Class cl) {
        this.name =name;
        this.isDivide = isDivide;
        this.image_re = image_re;
        this.cl = cl;

    }
/**
 * Leaves isDivide false and cl null, which is the state GrzxFragment treats as an entry with no
 * screen to open.
 */
public GrzxBean(String name,int image_re){
    this.name =name;
    this.image_re = image_re;
}
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean setIsDivide() {
        return isDivide;
    }

    public void setIsDivide(boolean isDivide) {
        this.isDivide = isDivide;
    }

    public int getImage_re() {
        return image_re;
    }

    public void setImage_re(int image_re) {
        this.image_re = image_re;
    }
    public Class getCl() {
        return cl;
    }

    public void setCl(Class cl) {
        this.cl = cl;
    }
}
