/*
 * Bundles one permission request: the activity, an ordered list of permissions with their result
 * codes, and the callback to report to. getPermissionNames and getResultCodes flatten the list
 * into parallel arrays in list order, which is the form the callback takes.
 */
package properties.a181.com.a181.base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class PermissionData {
    public Activity activity;
    public ArrayList<Permission> permissions;
    public IPermission permissionCallback;

    /**
     * Returns null for a null list and an empty array for an empty one.
     */
    public static String[] toPermissionNames(ArrayList<Permission> permissions) {
        String[] strings = null;
        if (permissions != null) {
            strings = new String[permissions.size()];
            int i = 0;
            for (Permission p : permissions) {
                strings[i++] = p.name;
            }
        }
        return strings;
    }

    public int[] getResultCodes() {
        // permissions must be set; for example, two entries with only the second granted give [-1,
        // 0], because each code starts as denied.
        int[] resultCodes = new int[this.permissions.size()];
        int i = 0;
        for (Permission p : this.permissions) {
            resultCodes[i++] = p.resultCode;
        }
        return resultCodes;
    }

    public String[] getPermissionNames() {
        return toPermissionNames(this.permissions);
    }

    public static class Permission {
        public String name;
        public int resultCode = PackageManager.PERMISSION_DENIED;
    }
}
