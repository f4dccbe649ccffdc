package properties.a181.com.a181.newPro.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks of the newer screens: a string is empty when null or "", a collection or map
 * when null or without entries, a number when 0, any other object when null.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** false for null, "" and text of blanks only */
    public static boolean hasContent(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static boolean isNotEmpty(int value) {
        return value != 0;
    }

    public static boolean isNotEmpty(long value) {
        return value != 0;
    }

    public static boolean isNotEmpty(double value) {
        return value != 0;
    }

    public static boolean isNotEmpty(Object obj) {
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        return obj != null;
    }
}
