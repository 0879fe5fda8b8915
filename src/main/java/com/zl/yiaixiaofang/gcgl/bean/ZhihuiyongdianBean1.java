/*
 * A host row holding its number, address, name, a flag and a product code, with
 * ZhihuiyongdianBean2 rows as expandable children. It returns 1 for both item type and level,
 * while the type-0, level-0 beans beside it return 0, so the adapter can tell this row apart from
 * them.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * 智慧用电——一级
 *
 */
public class ZhihuiyongdianBean1 extends AbstractExpandableItem<ZhihuiyongdianBean2> implements MultiItemEntity {



    public String HostNum;

    public  String ArrName;

    public  String ariFlag;

    /**
     * 主机地址
     */
    public  String hostAddr;
    /**
     * 产品代码
     */
    public  String proCode;






    /**
     * The parameter order differs from the field order: hostAddr is the second argument and
     * ArrName the third. Swapping them at a call site still compiles but stores each value in the
     * other field.
     */
    public ZhihuiyongdianBean1(String HostNum,String hostAddr, String ArrName, String ariFlag,String proCode) {
        this.HostNum = HostNum;
        this.hostAddr = hostAddr;

        this.ArrName = ArrName;
        this.ariFlag = ariFlag;
        this.proCode = proCode;

    }
    public String getHostNum() {
        return HostNum;
    }

    public void setAnalogNote(String arrName) {
        this.ArrName = arrName;
    }
    public String getArrName(){
       return   this.ArrName;
    }

    public void setAriFlag(String ariFlag) {
        this.ariFlag = ariFlag;
    }
    public String getAriFlag(){
       return  this.ariFlag;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public String getHostAddr() {
        return hostAddr;
    }

    public void setHostAddr(String hostAddr) {
        this.hostAddr = hostAddr;
    }

    public String getProCode() {
        return proCode;
    }
}
