/*
 * Declares an empty class that has no fields or methods.
 */
package properties.a181.com.a181.service;

public class LocationService {
}
