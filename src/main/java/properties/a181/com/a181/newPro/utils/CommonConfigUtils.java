/*
 * Static accessors for the app's server addresses and the photo picker style. The two URL methods
 * read from ApiEnvironmentConfig each call; the style is a fresh library preset.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;

import com.luck.picture.lib.style.PictureParameterStyle;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

public class CommonConfigUtils {

    /**
     * Read anew on each call, so a changed API environment shows up in later calls.
     */
    public static String getBaseUrl() {
        return ApiEnvironmentConfig.getBaseUrl();
    }

    public static String getImageBaseUrl() {
        return ApiEnvironmentConfig.getImageBaseUrl();
    }

    /**
     * The album's look: PictureSelector's WeChat-like style, which the album is opened with.
     */
    public static PictureParameterStyle getPictureParameterStyle(Activity activity) {
        return PictureParameterStyle.ofNewStyle();
    }

}
