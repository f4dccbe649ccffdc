/*
 * Identifies the device's vendor ROM by reading system properties through the getprop shell
 * command in a fixed order. It then falls back to Build.DISPLAY for Flyme and finally the
 * manufacturer name. The first answer is cached in the static fields, so later checks only compare
 * strings. isFlyme and isMiui are shortcuts over isRom.
 */
package properties.a181.com.a181.newPro.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 功能描述: 识别手机类型
 */
public class CompatRomUtils {
    /**
     * Null until the first isRom call, then holds the detected name for the life of the process.
     */
    private static String romName;
    /**
     * The value of the property that matched, or "unknown" when detection fell through to the
     * manufacturer.
     */
    private static String romVersion;

    public static boolean isFlyme() {
        return isRom("FLYME");
    }

    public static boolean isMiui() {
        return isRom("MIUI");
    }

    /**
     * The order decides ties: the first non-empty property wins. A device reporting
     * ro.miui.ui.version.name becomes "MIUI", so isMiui is true and isFlyme false from then on.
     * Comparisons ignore case.
     */
    public static boolean isRom(String targetRomName) {
        if (CompatRomUtils.romName != null) {
            return CompatRomUtils.romName.equalsIgnoreCase(targetRomName);
        }
        romVersion = getSystemProperty("ro.miui.ui.version.name");
        // isEmpty treats both a failed read (null) and an empty line as "property not set".
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "MIUI";
            return romName.equalsIgnoreCase(targetRomName);
        }
        romVersion = getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "EMUI";
            return romName.equalsIgnoreCase(targetRomName);
        }
        romVersion = getSystemProperty("ro.build.version.opporom");
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "OPPO";
            return romName.equalsIgnoreCase(targetRomName);
        }
        romVersion = getSystemProperty("ro.vivo.os.version");
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "VIVO";
            return romName.equalsIgnoreCase(targetRomName);
        }
        romVersion = getSystemProperty("ro.smartisan.version");
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "SMARTISAN";
            return romName.equalsIgnoreCase(targetRomName);
        }
        romVersion = Build.DISPLAY;
        // Flyme has no property probed here, so it is recognized by "FLYME" anywhere in the
        // display string, in any case.
        if (romVersion.toUpperCase().contains("FLYME")) {
            romName = "FLYME";
            return romName.equalsIgnoreCase(targetRomName);
        }
        romVersion = "unknown";
        // Last resort: the manufacturer, upper-cased, becomes the ROM name, so isRom can match on
        // it too.
        romName = Build.MANUFACTURER.toUpperCase();
        return romName.equalsIgnoreCase(targetRomName);
    }

    /**
     * 功能描述: 获取系统属性
     */
    public static String getSystemProperty(String propName) {
        // Returns the first output line of getprop, null when the command fails with IOException,
        // and null when there is no output line.
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("CompatRomUtils", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            // The finally block closes the reader and destroys the process on every path,
            // including after the early return.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }
}
