/*
 * A class with no fields or methods, whose instances carry no data.
 */
package properties.a181.com.a181.entity;

public class EmptyBean {
}
