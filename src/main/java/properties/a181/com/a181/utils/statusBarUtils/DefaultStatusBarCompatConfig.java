package properties.a181.com.a181.utils.statusBarUtils;

import properties.a181.com.a181.newPro.utils.CompatRomUtils;

/**
 * Default config that returns the ROM checks from CompatRomUtils unchanged.
 */
public class DefaultStatusBarCompatConfig implements ICompatConfig {
    @Override
    public boolean isMiuiCompat() {
        return CompatRomUtils.isMiui();
    }

    @Override
    public boolean isFlymeCompat() {
        return CompatRomUtils.isFlyme();
    }
}
