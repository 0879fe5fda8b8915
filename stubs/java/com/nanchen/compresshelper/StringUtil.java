// Stand-in for nanchen CompressHelper's StringUtil (com.nanchen.compresshelper).
package com.nanchen.compresshelper;

public class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
