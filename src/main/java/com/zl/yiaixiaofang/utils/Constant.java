/*
 * Shared request codes for QR scanning and permissions, plus the intent-extra key under which a
 * scan result is returned.
 */
package com.zl.yiaixiaofang.utils;

public class Constant {
    public static final int REQ_QR_CODE = 11002;// 请求扫码
    public static final int REQ_PERM_CAMERA = 11003;// 请求相机权限
    public static final int REQ_PERM_EXTERNAL_STORAGE = 11004;
    // 返回的扫码结果key
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
}
