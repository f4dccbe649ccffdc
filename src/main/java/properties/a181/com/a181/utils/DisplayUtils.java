/*
 * Converts dp to pixels through DensityUtil, and checks that a list is neither null nor empty.
 */
package properties.a181.com.a181.utils;

import android.content.Context;

import java.util.List;

public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
