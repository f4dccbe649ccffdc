package properties.a181.com.a181.model;

/**
 * Empty class with no fields or methods, so it adds nothing to subclasses.
 */
public class BaseModel {}
