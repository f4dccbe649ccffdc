/*
 * Global static values read by other classes; none are final, so an assignment anywhere changes
 * them for every reader.
 */
package properties.a181.com.a181.newPro.common;

public class CommonData {

    public static double offsetX = 100.88260173797609;

    public static double offsetY = 12.923863267231011;

    //下拉刷新结束的延时(毫秒)
    public static int REFRESH_DELAY = 500;

    //相册语言 (PictureSelector LanguageConfig.CHINESE)
    public static int language = 0;

    //房源状态: 已售、下架
    public static String sold = "sold";

    public static String off_sale = "off_sale";
}
