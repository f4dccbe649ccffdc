/*
 * Reports whether a path exists, returning false instead of throwing for any exception, such as a
 * null path.
 */
package properties.a181.com.a181.utils;

import java.io.File;

public class FileUtils {
    public static boolean fileExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
