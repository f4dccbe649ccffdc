package properties.a181.com.a181.utils.statusBarUtils;

/**
 * Default config that returns the ROM checks from CompatUtil unchanged.
 */
public class DefaultStatusBarCompatConfig implements ICompatConfig {
    @Override
    public boolean isMiuiCompat() {
        return CompatUtil.isMiui();
    }

    @Override
    public boolean isFlymeCompat() {
        return CompatUtil.isFlyme();
    }
}
