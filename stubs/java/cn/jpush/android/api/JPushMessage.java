// Stand-in for the JPush SDK: the result of a tag, alias or mobile number operation (never produced here).
package cn.jpush.android.api;

public class JPushMessage {
}
