/*
 * Turns a past Date into a Chinese relative-time label by comparing it with the current clock. It
 * uses 31-day months and 372-day years.
 */
package properties.a181.com.a181.im.utils;

import java.util.Date;

/**
 * 【消息界面】时间工具类
 */
public class ImTimeUtils {

    public static String formatTimeAgo(Date date) {
        if (date == null) return null;

        // 获取当前时间
        Date now = new Date();
        // 获取两个时间的时间差（毫秒）
        long diff = now.getTime() - date.getTime();

        // Integer division truncates each step, so 40 days gives 40/31 = 1, which shows as "1个月前".
        // A future date gives a negative diff and shows as "刚刚".
        if (diff > 372 * 24 * 60 * 60 * 1000L) {  // 过去一年用“？年前”表示
            return diff / (372 * 24 * 60 * 60 * 1000L) + "年前";
        } else if (diff > 31 * 24 * 60 * 60 * 1000L) {  // 一年内的用“？个月前”表示
            return diff / (31 * 24 * 60 * 60 * 1000L) + "个月前";
        } else if (diff > 24 * 60 * 60 * 1000L) {  // 一个月内的用”？天前“表示
            return diff / (24 * 60 * 60 * 1000L) + "天前";
        } else if (diff > 60 * 60 * 1000) {  // 一天内的用“？个小时前”表示
            return diff / (60 * 60 * 1000) + "个小时前";
        } else if (diff > 60 * 1000) {  // 一小时内的用“？分钟前”表示
            return diff / (60 * 1000) + "分钟前";
        } else {  // 其余用“刚刚”表示
            return "刚刚";
        }
    }

}
