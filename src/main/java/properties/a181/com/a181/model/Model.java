/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package properties.a181.com.a181.model;

public interface Model {
}
