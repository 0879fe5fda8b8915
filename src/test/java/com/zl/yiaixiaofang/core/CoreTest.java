package com.zl.yiaixiaofang.core;

import com.zl.yiaixiaofang.testing.AppTest;
import com.zl.yiaixiaofang.utils.SharedManager;

import org.robolectric.RuntimeEnvironment;

/** The session steps the core job tests share: reading and storing what the app keeps. */
abstract class CoreTest extends AppTest {
    static String stored(String key) {
        return SharedManager.getString(RuntimeEnvironment.getApplication(), key);
    }

    static void store(String key, String value) {
        SharedManager.putString(RuntimeEnvironment.getApplication(), key, value);
    }
}
