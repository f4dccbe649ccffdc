/*
 * Writes info-level log lines prefixed with the calling class, method and line number. The prefix
 * comes from a stack trace taken on each call. Logging is on or off once, when the class loads.
 * log is an alias for logInfo.
 */
package properties.a181.com.a181.newPro.utils;

import android.util.Log;

public class MyLogUtils {
    private static boolean enabledFlag = true;
    public static final boolean logging;
    /**
     * Both constants copy enabledFlag at class initialization, so changing enabledFlag later has
     * no effect.
     */
    public static final boolean enabled = logging = enabledFlag;

    public static final LEVEL level = LEVEL.INFO;

    public enum LEVEL {
        VERBOSE, DEBUG, INFO, WARN, ERROR;

        @Override
        public String toString() {
            switch (this) {
                case VERBOSE:
                    return "mylog-verbose";
                case DEBUG:
                    return "mylog-debug";
                case INFO:
                    return "mylog-info";
                case WARN:
                    return "mylog-warn";
                case ERROR:
                    return "mylog-error";
                default:
                    return "";
            }
        }
    }

    public static void logInfo(String msg) {
        if (enabled) {
            // The first stack frame outside this class is the caller, so the prefix names the calling
            // class, method and line. A null msg logs nothing.
            StackTraceElement[] stack = (new Throwable()).getStackTrace();
            // Frame 0 is logInfo itself. The loop skips any further frames in this class, so for
            // log() → logInfo it lands on frame 2, log's caller. It stops at the last frame at
            // most.
            int index = 1;
            while (index < stack.length - 1 && stack[index].getClassName().equals(MyLogUtils.class.getName())) {
                index++;
            }
            StackTraceElement traceElement = stack[index];
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(traceElement.getClassName() + "." + traceElement.getMethodName() + "();第" + traceElement.getLineNumber() + "行:");
            String clsName = traceElement.getClassName();
            clsName.substring(clsName.lastIndexOf(".") + 1);

            if (msg != null) {
                // A null msg still builds the prefix but writes nothing.
                Log.i(LEVEL.INFO.toString(), stringBuilder.toString() + msg);
            }
        }
    }

    public static void log(String msg) {
        logInfo(msg);
    }
}
