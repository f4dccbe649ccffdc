package properties.a181.com.a181.newPro.apihttp;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

/**
 * The signed-in user's token for the token-carrying services: the one kept under "token" after
 * a log-in, "" when signed out.
 */
public class TokeniAssist {
    public static String getToken() {
        return (String) AppSharePreferenceMgr.getValue(BaseApplication.getAppContext(), "token", "");
    }
}
