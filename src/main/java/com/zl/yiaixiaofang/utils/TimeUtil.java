package com.zl.yiaixiaofang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time checks for device states.
 */
public class TimeUtil {

    /**
     * True when the given "yyyy-MM-dd HH:mm:ss" time lies more than 24 hours back, so a recovery
     * reported that long ago counts as normal. An unreadable time gives false.
     */
    public static boolean compareTime(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return System.currentTimeMillis() - date.getTime() > 24 * 60 * 60 * 1000L;
        } catch (ParseException e) {
            return false;
        }
    }
}
