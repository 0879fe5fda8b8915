package com.zl.yiaixiaofang.gcgl.bean;

import java.io.Serializable;

/**
 * One row of the sample project lists (name and a 0/1 state); lists of it travel in fragment
 * arguments.
 */
public class XmlbBean implements Serializable {

    private String name;
    private int type;

    public XmlbBean(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
