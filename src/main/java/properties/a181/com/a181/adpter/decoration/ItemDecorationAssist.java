/*
 * Declares an empty helper class with no fields or methods.
 */
package properties.a181.com.a181.adpter.decoration;

public class ItemDecorationAssist {
}
