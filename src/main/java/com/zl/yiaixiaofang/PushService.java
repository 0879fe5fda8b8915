/*
 * Subclasses the JPush JCommonService without adding or overriding any behaviour.
 */
package com.zl.yiaixiaofang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

	public PushService() {
	}

}
