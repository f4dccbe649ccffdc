/*
 * Declares an empty public utility class with no fields or methods.
 */
package properties.a181.com.a181.newPro.utils;

@SuppressWarnings("all")
public class MyFileUtils {

}
