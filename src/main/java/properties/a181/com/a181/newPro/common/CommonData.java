package properties.a181.com.a181.newPro.common;

/**
 * Public mutable statics. Any write here changes the value for every reader in the process.
 */
public class CommonData {

    public static double offsetX = 100.88260173797609;

    public static double offsetY = 12.923863267231011;
}
