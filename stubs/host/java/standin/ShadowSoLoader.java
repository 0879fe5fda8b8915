/*
 * Host stand-in: on a device the native libraries sit in the app's native library folder; under Robolectric there
 * is none (ApplicationInfo.nativeLibraryDir is null), so Fresco's SoLoader is shadowed to find nothing to load.
 * Registered in src/test/resources/robolectric.properties.
 */
package standin;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
    }

    @Implementation
    protected static boolean loadLibrary(String name) {
        return false;
    }
}
