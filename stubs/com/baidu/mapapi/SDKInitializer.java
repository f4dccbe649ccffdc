// Stand-in for the Baidu map SDK (a renderer that needs native code and the network): plain, it
// only remembers that the SDK was initialised.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
