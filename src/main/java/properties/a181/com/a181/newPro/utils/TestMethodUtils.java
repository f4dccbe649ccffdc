/*
 * Declares an empty public class with no fields or methods.
 */
package properties.a181.com.a181.newPro.utils;

public class TestMethodUtils {

}
