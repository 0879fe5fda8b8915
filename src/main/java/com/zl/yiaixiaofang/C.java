/*
 * Holds string constants and mutable static strings shared across the app: the final values serve
 * as keys, while the non-final fields act as process-wide state that any class can read or
 * overwrite. MainActivity reads the stored consent flag under userisagreed and closes itself when
 * an event whose key equals quit arrives.
 */
package com.zl.yiaixiaofang;

/**
 * 常量字符串集合
 */
public class C {
    public static final String PREF_IS_LOGIN = "is_first_in";
    public static final String PREF_IS_FIRSTIN_APP = "is_first_in";
    public static final String CLEAR_FINISH = "clear_finish";
    public static final String CE= "CE";
    /**
     * Non-final and initially empty, so its value is whatever some class last assigned.
     */
    public static String  HUOJING_JINRU="";


    /**
     * These non-final fields start empty and are global mutable state: whatever one screen writes
     * stays visible to every other screen until overwritten or the process ends.
     */
    public static  String status="";
    public static  String shaixuan="shaixuan";
    public static  String states="";
    public  static String imei="";
    public static  String shortCode="";
    public static  String daoqi1="";//到期时间
    public static  String daoqi2="";
    public static  String addrs="";
    public static  String remark="";
    public static  String anzhuang1="";
    public static  String anzhuang2="";



    public static final String RECORD_shui="RECORD_shui";
    public static String RECORD_TONGJIS="RECORD_TONGJIS";
    public static final String RECORD_TYPE = "RECORD_TYPE";

    public static final String appKey = "YOUR_APP_KEY";
    public static final String Ipdizhi = "Ipdizhi";
    public static final String ceshi = "ceshi";
    public static final String Leixing = "Leixing";

    public static final String yuming ="yuming";
    public static final String quanyuming="quanyuming";//完整域名
    public static final String duankouhao="duankouhao";//端口号


    public static final String h5dizhi="h5dizhi";
    public static final String h5duankouhao="h5duankouhao";

    /**
     * Preference key for the consent flag; MainActivity treats a stored "1" as agreed, reads "0"
     * when nothing is stored, and only then initializes the map SDK.
     */
    public static final String userisagreed = "user_is_agreed";//用户同意声明


    public static final String tuisong = "tuisong";
    public static  String tpomji="";

    public static  String MY_FORUM_TYPE = "MY_FORUM_TYPE";

    public static final String RECORD_list="RECORD_list";
    public static final String RECORD_list1="RECORD_list1";
    public static final String RECORD_gasExtGroup="RECORD_gasExtGroup";
    public static final String RECORD_gasExtGroupPot="RECORD_gasExtGroupPot";
    public static final String RECORD_gasExtSensor="RECORD_gasExtSensor";
    public static final String RECORD_nb="RECORD_nb";
    public static final String RECORD_nbf="RECORD_nbf";



    public static final String vedioMonitor="vedioMonitor";
    public static final String refreshss="refreshss";
    public static final String refreshss_xunjian="refreshss_xunjian";
    public static final String reshs="reshs";

    public static final String REFRESH_LIST="REFRESH_LIST";//刷新列表
    public static final String REFRESH_HUOJING_DETAILS="REFRESH_HUOJING_DETAILS";//刷新火警详情
    public static final String ChaGangTongJiInfo="ChaGangTongJiInfo";
    public static final String ChaGangTongJiIssnfo="ChaGangTongJiIssnfo";
    public static String CHAGANGTONGJI="CHAGANGTONGJI";


    public static final String zhujirefresg="zhujirefresg";

    public static  String title="";
    public static  String showID="";


    public static final String hts="";
    public  static String nums ="";
    public  static String proname ="";

    public  static String titles ="titles";
    /**
     * Though not final, this value acts as an event key: MainActivity finishes when an Event with
     * an equal key arrives, so reassigning it changes which events close the main screen.
     */
    public  static String quit ="quit";
    public  static String shua ="shua";
    public  static String projectId ="";
    public  static String taskId ="";

    public  static String nfcDeviceType ="";
    public static final String INFO = "INFO";



    /**
     * Keys grouped under a nested class; MY_FORUM_TYPE here is the lowercase "my_forum_type", a
     * different string from the outer C.MY_FORUM_TYPE, so the two never match each other.
     */
    public static final class IntentKey {
        public static final String ids = "ids";
        public static final String procode = "procode";
        public static final String MY_FORUM_TYPE = "my_forum_type";



    }
}
