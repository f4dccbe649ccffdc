/*
 * Formats numbers for display in two ways. abbreviate shortens a non-negative integer string to
 * one decimal with a k, w or 亿 unit, using BigDecimal division by 1000, 10000 or 100000000.
 * formatDouble prints a double with two decimals, or in plain notation when Java would write it in
 * scientific form.
 */
package properties.a181.com.a181.newPro.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

@SuppressWarnings("all")
public class NumberUtils {

    /**
     * Truncates to one decimal and does not round: "12345" divides to 1.2345 and gives "1.2w",
     * "1999" gives "1.9k", and "1050" gives 1.05, whose first decimal is 0, so it returns "1k".
     * Values under 1000 come back unchanged. Empty input, signs and decimal points all give "0".
     * Any exception returns the input unchanged.
     */
    @SuppressWarnings("all")
    public static String abbreviate(String dataS) {//数字缩写

        if (StringUtils.isEmpty(dataS)) {
            return "0";
        }
        try {
            StringBuffer returnStr = new StringBuffer();
            if (!isDigits(dataS)) {
                return "0";
            }
            BigDecimal bk = new BigDecimal("1000");
            BigDecimal bw = new BigDecimal("10000");
            BigDecimal by = new BigDecimal("100000000");
            BigDecimal bdata = new BigDecimal(dataS);
            String scaled = "";
            String unit = "";
            if (bdata.compareTo(bk) == -1) {
                returnStr.append(bdata.toString());
            } else if ((bdata.compareTo(bk) == 0 || bdata.compareTo(bk) == 1) && bdata.compareTo(bw) == -1) {
                scaled = bdata.divide(bk).toString();
                unit = "k";
            } else if ((bdata.compareTo(bw) == 0 || bdata.compareTo(bw) == 1) && bdata.compareTo(by) == -1) {
                scaled = bdata.divide(bw).toString();
                unit = "w";
            } else if (bdata.compareTo(by) == 0 || bdata.compareTo(by) == 1) {
                scaled = bdata.divide(by).toString();
                unit = "亿";
            }
            if (!"".equals(scaled)) {
                // When the quotient is exact, BigDecimal keeps no decimal point, so "5000" becomes
                // "5" and then "5k".
                int site = scaled.indexOf(".");
                if (site == -1) {
                    returnStr.append(scaled);
                    returnStr.append(unit);
                } else if (!scaled.substring(site + 1, site + 2).equals("0")) {
                    returnStr.append(scaled.substring(0, site + 2));
                    returnStr.append(unit);
                } else {
                    returnStr.append(scaled.substring(0, site));
                    returnStr.append(unit);
                }
            }
            if (returnStr.length() == 0) {
                returnStr.append("0");
            }
            return returnStr.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return dataS;
        }
    }

    /**
     * Scans from the last character back to the first and returns true for an empty string; a null
     * argument throws NullPointerException.
     */
    public static boolean isDigits(String str) {//是否数字
        final int sz = str.length();
        for (int i = sz; --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String format(double value) {
        return formatDouble(value);
    }

    /**
     * 可以自动处理科学计数法
     */
    public static String formatDouble(double value) {
        // String.valueOf uses E notation for large or tiny values, so 1.0E7 gives "10000000" with
        // no forced decimals, while 3.14159 takes the DecimalFormat path and gives "3.14".
        String updPicale = String.valueOf(value);
        if (updPicale.indexOf("E") > 0) {
            return new BigDecimal(updPicale).toPlainString();
        } else {
            return new DecimalFormat("#0.00").format(value);
        }
    }

}
