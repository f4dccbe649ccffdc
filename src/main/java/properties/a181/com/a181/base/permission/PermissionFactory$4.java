/*
 * An empty implementation of ICancelOk, which also makes it an IOk.
 */
package properties.a181.com.a181.base.permission;

class PermissionFactory$4 implements IPermission.ICancelOk{
}
