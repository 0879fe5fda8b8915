package com.zl.yiaixiaofang.nohttp;

/**
 * <p>描述：类似Handler消息回调，请求的what，请求每个接口都不一样，但是我们举例一般只用了一个或者两个就够了。</p>
 */
public interface HttpListener<T> {
	/**
	 * 成功之后执行此方法
	 */
	void onSucceed(int what, String response);
}
