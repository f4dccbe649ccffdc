/*
 * Sends info and error messages to QLog under a "TUIKit-" tag prefix, but only while the static
 * enabled flag is true.
 */
package properties.a181.com.a181.im.utils;

import com.tencent.imsdk.log.QLog;

public class ImLog {

    private static boolean enabled;

    private static String prefixTag(String tag) {
        return "TUIKit-" + tag;
    }

    public static void info(String tag, String message) {
        if (enabled) {
            QLog.i(prefixTag(tag), message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            QLog.e(prefixTag(tag), message);
        }
    }
}
