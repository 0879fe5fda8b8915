package com.zl.yiaixiaofang.tjfx.Bean;

/** Reply of the SIM card list; the screen only parses it. */
public class CardListBean {
}
