/*
 * Turns a millisecond timestamp into a year-month-day string in the device's default time zone.
 */
package properties.a181.com.a181.newPro.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * 将时间戳转换为时间
     */
    public static String formatDate(long s) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        // The long is boxed and formatted as epoch milliseconds.
        return dateFormat.format(s);
    }
}
