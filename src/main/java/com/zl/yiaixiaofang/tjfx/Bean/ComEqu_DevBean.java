/*
 * A child row of an expandable, multi-type list from the adapter library. It has item type 1 at
 * level 1, which places it under ComEqu_TitleBean rows (type 0, level 0), and it can itself hold
 * ZhihuiyongdianBean2 children. Its fields are public, so they can be read directly as well as
 * through the getters.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean2;

public class ComEqu_DevBean extends AbstractExpandableItem<ZhihuiyongdianBean2> implements MultiItemEntity {

    public String HostNum;
    public String ArrName;
    public  String hostAddr;
    public  String proCode;
    public String hostId;

    /**
     * The second argument, named address, is stored in hostAddr. Watch the argument order when
     * calling: host number, address, name, project code, host id.
     */
    public ComEqu_DevBean(String hostNum, String address, String ArrName,String proCode,String hostId) {
        this.HostNum = hostNum;
        this.hostAddr = address;
        this.ArrName = ArrName;
        this.proCode= proCode;
        this.hostId= hostId;
    }
    public String getHostNum() {
        return HostNum;
    }

    /**
     * Despite its name, this setter writes ArrName, the value getArrName returns.
     */
    public void setAnalogNote(String ArrName) {
        this.ArrName = ArrName;
    }

    public String getArrName() {
        return ArrName;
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
    public String getHostId() {
        return hostId;
    }

    /**
     * Type 1 must match the layout the adapter registers for device rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 1 means the adapter treats this row as one step below a level-0 title.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
