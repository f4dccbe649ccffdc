/*
 * Logging entry point whose log method discards the tag and message, so calls have no effect.
 */
package properties.a181.com.a181.view.swiperefresh.Utils;

/**
 * 日志类
 */

public class Log {
    static public void log(String tag, String msg) {
    }
}
