package com.zl.yiaixiaofang.gcgl.bean;

/** Reply of adding a camera to the YS7 cloud; the screen only parses it. */
public class YS_return_bean {
}
