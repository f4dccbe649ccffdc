/*
 * Holds a Handler bound to the main looper and a list of permission request data, both visible to
 * subclasses.
 */
package properties.a181.com.a181.base.permission;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class PermissionFactory {
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    protected ArrayList<PermissionData> permissionDataList = new ArrayList<>();


}
