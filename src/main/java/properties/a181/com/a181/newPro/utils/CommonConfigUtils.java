package properties.a181.com.a181.newPro.utils;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;

public class CommonConfigUtils {

    /**
     * Delegates to ApiEnvironmentConfig, so the result follows whichever environment it is set to.
     */
    public static String getBaseUrl() {
        return ApiEnvironmentConfig.getBaseUrl();
    }

}
