/*
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
package properties.a181.com.a181.listener;

public interface OnItemClickListener {
}
