/*
 * Hashes the device's ANDROID_ID with MD5 and writes the 16 digest bytes as 32 lower-case hex
 * characters. getMd5 makes the same call.
 */
package properties.a181.com.a181.service.download;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of this device's ANDROID_ID as lower-case hex; the app sends it as the terminal code
 * "Android(&lt;md5&gt;)".
 */
public class MD5Util {

    public static String getDeviceMd5(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // String.valueOf turns a null id into the text "null", and getBytes uses the
            // platform's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned, so -1 prints as "ff" rather than a negative
                // value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String getMd5(Context context) {
        return getDeviceMd5(context);
    }
}
