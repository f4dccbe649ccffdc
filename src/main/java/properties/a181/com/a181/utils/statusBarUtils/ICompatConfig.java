/*
 * Answers whether MIUI or Flyme status bar handling should apply.
 */
package properties.a181.com.a181.utils.statusBarUtils;

public interface ICompatConfig {
    boolean isMiuiCompat();
    boolean isFlymeCompat();
}
