/*
 * Runnable that hands a request's permission names and result codes to its callback.
 */
package properties.a181.com.a181.base.permission;

class PermissionFactory$1 implements Runnable{
    PermissionData data ;
    @Override
    public void run() {
        data.permissionCallback.onRequestPermissionsResult(data.activity, data.getPermissionNames(), data.getResultCodes());
    }
}
