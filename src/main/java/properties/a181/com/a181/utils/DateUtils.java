/*
 * Formats and parses dates with Calendar and SimpleDateFormat. It builds Chinese date labels and
 * padded file stamps, and turns a past timestamp into a relative label such as minutes or days
 * ago. Each formatting method creates its own SimpleDateFormat, so no parser state is shared
 * between calls. Relative labels measure elapsed milliseconds since the given time, in whole
 * 24-hour periods, rather than counting calendar days.
 */
package properties.a181.com.a181.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static final SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Index 0 is empty so that Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday),
     * can index the array directly.
     */
    final static String[] weekNames = {"", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};


    /**
     * Exceptions thrown while formatting, such as a null date, produce "" instead. The
     * SimpleDateFormat constructor sits outside the try, so an invalid pattern still throws.
     */
    public static String format2(Date dt, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String retDate = "";
        try {
            retDate = sdf.format(dt);
        } catch (Exception ignored) {
        }
        return retDate;
    }

    public static String formatNow(String format) {
        return format2(new Date(), format);
    }

    /**
     * 获取当前月份
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January is returned as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据xx年和月份获取当月的最大天数
     */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is fixed at 1 so the date never rolls into the next month before the maximum is
        // read: for (2024, 2) this gives February 1, and the result is 29.
        calendar.set(year, month - 1, 1);//Calendar的月份从0开始
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    }

    public static int getMonth(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        return cal.get(Calendar.MONTH) + 1;
    }

    public static int getYear2(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        return cal.get(Calendar.YEAR);
    }

    public static int getDay(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Only year, month and day reach the output, with month and day padded to two digits, e.g.
     * year 2024, month 3, day 5 give "2024年03月05日".
     */
    public static String getChineseDate() {
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(new Date());
        int year = calNow.get(Calendar.YEAR);
        int month = calNow.get(Calendar.MONTH) + 1;
        int day = calNow.get(Calendar.DAY_OF_MONTH);
        int hour = calNow.get(Calendar.HOUR_OF_DAY);
        int minute = calNow.get(Calendar.MINUTE);
        int second = calNow.get(Calendar.SECOND);
        return new StringBuffer().append(year).append("年")
                .append(padNumber(month, 2))
                .append("月")
                .append(padNumber(day, 2)).append("日").toString();
    }

    public static String getNowFileStamp() {
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(new Date());
        int year = calNow.get(Calendar.YEAR);
        int month = calNow.get(Calendar.MONTH) + 1;
        int day = calNow.get(Calendar.DAY_OF_MONTH);
        int hour = calNow.get(Calendar.HOUR_OF_DAY);
        int minute = calNow.get(Calendar.MINUTE);
        int second = calNow.get(Calendar.SECOND);
        int ms = calNow.get(Calendar.MILLISECOND);
        // Every part is joined with "_". Milliseconds are padded to width 2 only, so 5 ms becomes
        // "05" but 123 ms stays "123", and the stamp length varies by one character.
        return new StringBuffer().append(year).append("_")
                .append(padNumber(month, 2))
                .append("_")
                .append(padNumber(day, 2))
                .append("_").append(padNumber(hour, 2)).append("_").append(padNumber(minute, 2)).append("_").append(padNumber(second, 2))
                .append("_").append(padNumber(ms, 2)).toString();
    }

    public static String padNumber(int number, int padCount) {
        // Builds a pattern such as "%02d", so padNumber(7, 2) gives "07"; numbers already wider
        // than padCount are left as they are.
        return String.format("%0" + padCount + "d", number);
    }

    public static String formatYearMonth(Long ms) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date(ms));
        // The "yyyy-MM" result is split on "-", so 2024 and month 3 become "2024年03月".
        return date.split("-")[0] + "年" + date.split("-")[1] + "月";
    }

    public static String formatDate(Long ms, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(ms));
    }

    public static String format(Long ms, String format) {
        return formatDate(ms, format);
    }

    /**
     * The day as "2024-03-05".
     */
    public static String formatDate(Long ms) {
        return formatDate(ms, "yyyy-MM-dd");
    }

    public static String formatMonthDay(Long ms) {
        if (ms == null) {
            // A null timestamp shows "无" instead of a date; formatYearMonth and formatDate have no
            // such check.
            return "无";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String date = sdf.format(new Date(ms));
        return date.split("-")[0] + "月" + date.split("-")[1] + "日";
    }

    public static String formatChineseDate(String date) {
        // Expects at least three "-"-separated parts, such as "2024-03-05" becoming "2024年03月05日";
        // with fewer parts the array index throws.
        return date.split("-")[0] + "年" + date.split("-")[1] + "月" + date.split("-")[2] + "日";
    }

    public static long parseDate(String strDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        java.util.Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that does not match the format returns 0L rather than throwing.
            return 0L;
        }
        return date.getTime();
    }

    public static String twoDigits(int n) {
        // Pads only single digits: 5 gives "05", 12 gives "12".
        return (n < 10 ? "0" : "") + n;
    }

    /**
     * Picks a label from the elapsed time: 30 minutes gives "30分钟前", 90 minutes gives "1小时前", and
     * under a minute gives "刚刚". Only elapsed days 1, 3 and 7 get their own labels. Days 2, 4–6
     * and 8 or more fall through to a date. A time in the future gives a negative difference,
     * which always ends in "刚刚".
     */
    public static String getTimeAgo(long time) {
        int minute = 60 * 1000;
        int hour = 60 * minute;
        int day = 24 * hour;
        Calendar pre = Calendar.getInstance();
        long timeM = System.currentTimeMillis();
        Date date = new Date(time);
        pre.setTime(date);
        timeM = timeM - pre.getTimeInMillis();

        long days = timeM / day;
        String timeStr = "";
        if (days < 1) {
            long hours = timeM / hour;
            timeStr = hours + "小时前";
            if (hours < 1) {
                long minutes = (timeM % hour) / minute;
                timeStr = minutes + "分钟前";
                if (minutes < 1) {
                    long seconds = (timeM % minute) / 1000;
                    timeStr = "刚刚";
                }
            }
        } else {
            if (days >= 1 && days < 2) {
                timeStr = "1天前";
            } else if (days >= 3 && days < 4) {
                timeStr = "3天前";
            } else if (days >= 7 && days < 8) {
                timeStr = "一周前";
            } else {
               // Compares the year of now with the year of the given time: in the same year the
               // label is month and day, otherwise year and month.
               if(new Date(System.currentTimeMillis()).getYear() == date.getYear()){
                   timeStr = formatMonthDay(date.getTime());
               }else{
                   timeStr = formatYearMonth(date.getTime());
               }
            }
        }

        return timeStr;
    }

    public static String formatTime(long time) {
        return getTimeAgo(time);
    }

    /**
     * Uses the same day buckets as getTimeAgo, but anything under 24 hours reads "今日" plus the
     * clock time. A time at 23:00 yesterday, seen 23 hours later, still shows "今日23:00".
     */
    public static String getRelativeDayLabel(long time){
        Calendar pre = Calendar.getInstance();
        long timeM = System.currentTimeMillis();
        Date date = new Date(time);
        pre.setTime(date);
        timeM = timeM - pre.getTimeInMillis();
        long days = timeM / (24 * 60 * 60 * 1000);
        if (days < 1) {
            return "今日" + formatDate(date.getTime(), "HH:mm");
        } else {
            if (days >= 1 && days < 2) {
                return "1天前";
            } else if (days >= 3 && days < 4) {
                return "3天前";
            } else if (days >= 7 && days < 8) {
                return "一周前";
            } else {
                return formatDate(date.getTime(), "yyyy-MM-dd");
            }
        }
    }

}
