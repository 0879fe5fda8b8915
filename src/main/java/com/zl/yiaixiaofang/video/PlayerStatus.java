/*
 * Lists the stages a video player passes through, from idle to finished.
 */
package com.zl.yiaixiaofang.video;

public enum PlayerStatus {
    //初始化,开始播放,播放成功,停止中,播放失败,播放异常,播放结束
    IDLE, LOADING, SUCCESS, STOPPING, FAILED, EXCEPTION, FINISH
}
