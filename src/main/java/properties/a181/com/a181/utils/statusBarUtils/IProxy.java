/*
 * Marker interface with no methods; StatusBarProxy implements it.
 */
package properties.a181.com.a181.utils.statusBarUtils;

public interface IProxy {
}
