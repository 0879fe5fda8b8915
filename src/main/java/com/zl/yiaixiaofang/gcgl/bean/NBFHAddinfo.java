/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class NBFHAddinfo {
}
