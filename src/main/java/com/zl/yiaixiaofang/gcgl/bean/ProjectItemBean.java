/*
 * Describes one entry of an item list: a display name, a flag for showing a bottom part, an image
 * resource id, an optional url, a Class tied to the entry, a count string and an int type. The
 * constructors differ in which of these they receive; each one not given a count sets "0", and
 * each one not given a type sets -1. The two-argument constructor instead derives the image from
 * keywords in the name and always pairs it with SheShiListActivity. After construction every field
 * can be replaced through its setter.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.activity.SheShiListActivity;

public class ProjectItemBean {
    private String name;
    private boolean isshowBottom = false;
    private int img;
    private String url;
    /**
     * Holds a Class object, not an instance; the three-argument and no-argument constructors leave
     * it null, and only the keyword constructor fills it without the caller passing one.
     */
    private Class aClass;
    private String count;
    private int type;

    public ProjectItemBean(String name, boolean isshowBottom, int img, Class mclass) {
        this.name = name;
        this.isshowBottom = isshowBottom;
        this.img = img;
        this.aClass = mclass;
        this.count = "0";
        this.type = -1;
    }

    /**
     * The only constructor that takes type from its argument; all the others set -1.
     */
    public ProjectItemBean(String name, boolean isshowBottom, int img, String count, Class aClass, int type) {
        this.name = name;
        this.isshowBottom = isshowBottom;
        this.img = img;
        this.aClass = aClass;
        this.count = count;
        this.type = type;
    }

    public ProjectItemBean(String name, boolean isshowBottom, int img, String count, Class aClass) {
        this.name = name;
        this.isshowBottom = isshowBottom;
        this.img = img;
        this.aClass = aClass;
        this.count = count;
        this.type = -1;
    }

    /**
     * The only constructor that sets url; it stays null after every other constructor.
     */
    public ProjectItemBean(String name, boolean isshowBottom, int img, Class mclass, String url) {
        this.name = name;
        this.isshowBottom = isshowBottom;
        this.img = img;
        this.aClass = mclass;
        this.url = url;
        this.count = "0";
        this.type = -1;
    }

    public ProjectItemBean(String name, boolean isshowBottom, int img) {
        this.name = name;
        this.isshowBottom = isshowBottom;
        this.img = img;
        this.count = "0";
        this.type = -1;
    }

    /**
     * Unlike the field initializer, this sets isshowBottom to true; img 0 is Android's null
     * resource id, so no image is chosen until setImg is called.
     */
    public ProjectItemBean() {
        this.name = null;
        this.isshowBottom = true;
        this.img = 0;
        this.count = "0";
        this.type = -1;
    }

    /**
     * Needs a non-null name, since contains is called on it directly and would throw
     * NullPointerException. The keywords are tested in order and the first match picks the image;
     * for example "温度湿度" contains both 湿度 and 温度, but the 湿度 test comes first, so img becomes
     * R.mipmap.shidu.
     */
    public ProjectItemBean(String name,boolean isshow){
        this.name = name;
        this.isshowBottom = isshow;
        this.count = "0";
        this.type = -1;


        if (name.contains("电流")){
            img = R.mipmap.dianliu;
            aClass = SheShiListActivity.class;
        }else if (name.contains("电压")){
            img = R.mipmap.dianya;
            aClass = SheShiListActivity.class;
        }else if (name.contains("风速")){
            img = R.mipmap.tongjifengsu;
            aClass = SheShiListActivity.class;
        }else if (name.contains("光照强度")){
            img = R.mipmap.tongjiguangzhao;
            aClass = SheShiListActivity.class;
        }else if (name.contains("湿度")){
            img = R.mipmap.shidu;
            aClass = SheShiListActivity.class;
        }else if (name.contains("输出2")){
            img = R.mipmap.tongjishuchu;
            aClass = SheShiListActivity.class;
        }else if (name.contains("水位")){
            img = R.mipmap.shuiwei;
            aClass = SheShiListActivity.class;
        }else if (name.contains("温度")) {
            img = R.mipmap.wendu;
            aClass = SheShiListActivity.class;
        }else if (name.contains("压力")){
            img = R.mipmap.bangfangzhuangtai;
            aClass = SheShiListActivity.class;
        }else if (name.contains("水压")){
            img = R.mipmap.shuiya;
            aClass = SheShiListActivity.class;
        }else if (name.contains("排烟风机")){
            img = R.mipmap.ic_paifengji;
            aClass = SheShiListActivity.class;
        }else if (name.contains("喷淋泵")){
            img = R.mipmap.ic_peilinbeng;
            aClass = SheShiListActivity.class;
        }else if (name.contains("未定义")){
            img = R.mipmap.ic_qitas;
            aClass = SheShiListActivity.class;
        }else if (name.contains("高度(m)")){
            img = R.mipmap.ic_qitas;
            aClass = SheShiListActivity.class;
        }else if (name.contains("稳压控制箱")){
            img = R.mipmap.ic_kongzhixiangs;
            aClass = SheShiListActivity.class;
        }else if (name.contains("正压送风")){
            img = R.mipmap.ic_zhengyasongfeng;
            aClass = SheShiListActivity.class;
        }else if (name.contains("消防泵")){
            img = R.mipmap.ic_xiaofengbeng;
            aClass = SheShiListActivity.class;
        }else if (name.equals("")){
            img = R.mipmap.ic_qitas;
            aClass = SheShiListActivity.class;
        }else {
            img = R.mipmap.ic_qitas;
            aClass = SheShiListActivity.class;
        }

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isshowBottom() {
        return isshowBottom;
    }

    public void setIsshowBottom(boolean isshowBottom) {
        this.isshowBottom = isshowBottom;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
