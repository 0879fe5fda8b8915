/*
 * Describes one grid tile: a name, an icon resource id, a count text, a target class, a type and a
 * title. The full constructor sets every field as given. The four-argument one defaults type to -1
 * and title to empty, and the two-argument one also sets the count to "0" and picks the icon by
 * looking for a keyword in the name.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.zl.yiaixiaofang.R;

public class TitleGridBean {
    private String name;
    private int image_re;
    private String tv_count;  //count数量
    private Class aClass;
    private int type;
    private String title;

    public TitleGridBean(String name, int image_re, String tv_count, Class aClass, int type, String title) {
        this.name = name;
        this.image_re = image_re;
        this.aClass = aClass;
        this.type = type;
        this.title = title;
        this.tv_count = tv_count;
    }

    public TitleGridBean(String name, int image_re, String tv_count, Class aClass) {
        this.name = name;
        this.image_re = image_re;
        this.tv_count = tv_count;
        this.aClass = aClass;
        // A type of -1 and an empty title mark a tile built without either.
        this.type = -1;
        this.title = "";
    }

    public TitleGridBean(String name, Class aClass) {
        this.name = name;
        // The count starts as the text "0" until setTv_count replaces it.
        this.tv_count = "0";
        this.aClass = aClass;
        this.type = -1;
        this.title = "";
        // name must not be null, since contains is called on it. Branches are tested in order and
        // the first substring found wins, so "温湿度" holds both "湿度" and "温度" and gets shidu, and a
        // name holding both "电流" and "电压" gets dianliu.
        if (name.contains("电流")) {
            this.image_re = R.mipmap.dianliu;
        } else if (name.contains("电压")) {
            this.image_re = R.mipmap.dianya;
        } else if (name.contains("风速")) {
            this.image_re = R.mipmap.tongjifengsu;
        } else if (name.contains("光照强度")) {
            this.image_re = R.mipmap.tongjiguangzhao;
        } else if (name.contains("湿度")) {
            this.image_re = R.mipmap.shidu;
        } else if (name.contains("输出2")) {
            this.image_re = R.mipmap.tongjishuchu;
        } else if (name.contains("水位")) {
            this.image_re = R.mipmap.shuiwei;
        } else if (name.contains("温度")) {
            this.image_re = R.mipmap.wendu;
        } else if (name.contains("压力")) {
            this.image_re = R.mipmap.bangfangzhuangtai;
        }
        else if (name.contains("水压")) {
            this.image_re = R.mipmap.shuiya;
        } else {
            // 0 marks a tile with no icon; Android never assigns 0 as a resource id.
            this.image_re = 0;
        }
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class getaClass() {
        return aClass;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage_re() {
        return image_re;
    }

    public void setImage_re(int image_re) {
        this.image_re = image_re;
    }

    public String getTv_count() {
        return tv_count;
    }

    public void setTv_count(String tv_count) {
        this.tv_count = tv_count;
    }

}
