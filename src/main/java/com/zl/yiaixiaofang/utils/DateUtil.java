package com.zl.yiaixiaofang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 获取当前时间毫秒
     * @return
     */
    public long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前日期（可选：yyyy-MM-dd HH:mm:ss
     yyyy/MM/dd HH:mm
     yyyy-MM-dd）
     * @param type
     * @return
     */
    public static String getCurDate(String type) {
        // Each call builds its own formatter, because SimpleDateFormat must not be shared between
        // threads. It uses the default locale and time zone.
        return new SimpleDateFormat(type).format(new Date());
    }

    /**
     * 根据时间毫秒转时间字符串（可选：yyyy-MM-dd HH:mm:ss
     yyyy/MM/dd HH:mm
     yyyy-MM-dd）
     * @param milSecond
     * @param pattern
     * @return
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        // Uses the default time zone. For example, 0 with "yyyy-MM-dd" gives 1970-01-01 only in
        // zones at or ahead of UTC.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 将时间（String(自定义格式) --> 时间戳）
     * @param timeString
     * @param mString
     * @return
     */
    public static long getStringToDate(String timeString, String mString) {

        SimpleDateFormat sdf = new SimpleDateFormat(mString);
        // If parsing fails, d keeps the current time, so unparseable input returns now instead of
        // throwing.
        Date d = new Date();
        try {
            d = sdf.parse(timeString);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return d.getTime();
    }
}
