/*
 * Declares an empty interface that has no methods.
 */
package properties.a181.com.a181.service;

public interface Api {
}
