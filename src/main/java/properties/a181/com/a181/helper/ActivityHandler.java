/*
 * Declares an empty class in the helper package.
 */
package properties.a181.com.a181.helper;

public class ActivityHandler {
}
