package properties.a181.com.a181.utils;

/**
 * Map helper of the house detail screen; its one caller only creates it, and it holds nothing.
 */
public class MapUtils {
}
