/*
 * Declares the main page model as a Model with no members of its own.
 */
package properties.a181.com.a181.model;

public interface MainPageModel extends Model  {
}
