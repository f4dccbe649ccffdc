/*
 * A listener interface with no methods, so implementing it imposes nothing.
 */
package properties.a181.com.a181.contract;

public interface CollectListener {
}
