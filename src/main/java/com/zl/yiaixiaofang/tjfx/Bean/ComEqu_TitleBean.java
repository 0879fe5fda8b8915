/*
 * A level-0, type-0 header row for the adapter library's expandable list, with ComEqu_DevBean rows
 * as its children. It stores a header label, a project code and a count text. The three
 * constructors each set the first one, two or three of these values and leave the rest null.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComEqu_TitleBean extends AbstractExpandableItem<ComEqu_DevBean> implements MultiItemEntity {
    private String header;
    private String proCode;
    /**
     * A string rather than a number, so it can be shown as a label without conversion.
     */
    private  String num;


    public String getProCode() {
        return proCode;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }


    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Only the header is set here, so getProCode and getNum return null until their setters are
     * called.
     */
    public ComEqu_TitleBean(String header) {
        this.header = header;
    }
    public ComEqu_TitleBean(String header,String proCode) {
        this.header = header;
        this.proCode = proCode;
    }
    public ComEqu_TitleBean(String header,String proCode,String num) {
        this.header = header;
        this.proCode = proCode;
        this.num=num;
    }



    /**
     * Level 0 and type 0 mark this as a top-level row that the adapter can expand into its device
     * children.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
