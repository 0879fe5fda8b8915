/*
 * Flattens one port entry, together with its host id, into a single list item for an adapter that
 * shows mixed item types through MultiItemEntity. It is Serializable and has only String fields,
 * so an item can be serialized on its own.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TransforOrderTypeListItemBean  implements MultiItemEntity, Serializable {

    private String proCode;
    private String position;
    private String macNum;
    private String address;
    private String portNum;
    private String hostid;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHostid() {
        return hostid;
    }

    public void setHostid(String hostid) {
        this.hostid = hostid;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getMacNum() {
        return macNum;
    }

    public void setMacNum(String macNum) {
        this.macNum = macNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPortNum() {
        return portNum;
    }

    public void setPortNum(String portNum) {
        this.portNum = portNum;
    }

    /**
     * Copies the five port fields and takes the host id from the caller, since PortAddressListBean
     * has none. Passing a null port entry throws NullPointerException at the first getter call.
     */
    public TransforOrderTypeListItemBean(TransforOrderTypeListB.DatasBean.TransforAllListBeanX.TransforAllListBean.PortAddressListBean portAddressListBean, String hostId) {
        this.proCode = portAddressListBean.getProCode();
        this.macNum = portAddressListBean.getMacNum();
        this.address = portAddressListBean.getAddress();
        this.portNum = portAddressListBean.getPortNum();
        this.position = portAddressListBean.getPosition();
        this.hostid = hostId;
    }

    @Override
    public int getItemType() {
        // Every item reports type 1, so an adapter keyed on item type maps all of them to whatever
        // is registered for 1.
        return 1;
    }
}
