/*
 * Turns one image list node into a list row by copying its nodeNameUnder, id and hasUnder strings.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TuxingtuxiangListItemBean implements MultiItemEntity ,Serializable{

    /**
     * The values are copied at construction, so later setter calls on the node do not change this
     * row; nodeListBean must be non-null.
     */
    public TuxingtuxiangListItemBean(TuXingXianshiInfo.DatasBean.ImgShowListBean.NodeListBean nodeListBean, String s) {
        this.nodeNameUnder=nodeListBean.getNodeNameUnder();
        this.id=nodeListBean.getId();
        this.hasUnder=nodeListBean.getHasUnder();
    }

    public String getHasUnder() {
        return hasUnder;
    }

    public void setHasUnder(String hasUnder) {
        this.hasUnder = hasUnder;
    }

    private String hasUnder;
    private String nodeNameUnder;

    public String getNodeNameUnder() {
        return nodeNameUnder;
    }

    public void setNodeNameUnder(String nodeNameUnder) {
        this.nodeNameUnder = nodeNameUnder;
    }

    private String id;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 1 for every instance, so a multi-type adapter places all of these rows under a
     * single view type.
     */
    @Override
    public int getItemType() {
        return 1;
    }



}
