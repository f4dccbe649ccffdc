package properties.a181.com.a181.newPro.utils;

/**
 * 功能描述:通知辅助类
 */
public class NotifiAssistUtils {
}
