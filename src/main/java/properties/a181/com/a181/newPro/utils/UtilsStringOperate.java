package properties.a181.com.a181.newPro.utils;

/**
 * String的相关操作
 */

@SuppressWarnings("all")
public class UtilsStringOperate {

}
