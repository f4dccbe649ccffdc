package properties.a181.com.a181.newPro.utils;

/**
 * 序列化与反序列化
 */
@SuppressWarnings("all")
public class SerializationUtils {

}
