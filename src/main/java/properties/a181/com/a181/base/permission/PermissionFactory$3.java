/*
 * An empty implementation of the IOk marker interface, with no behaviour.
 */
package properties.a181.com.a181.base.permission;

class PermissionFactory$3 implements IPermission.IOk{
}
