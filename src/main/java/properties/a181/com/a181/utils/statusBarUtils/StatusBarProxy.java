/*
 * Process-wide holder of one ICompatConfig. getInstance lazily creates the single proxy,
 * setCompatConfig installs the config, and both queries forward to it. setCompatConfig must
 * therefore run before either query, or the query throws NullPointerException.
 */
package properties.a181.com.a181.utils.statusBarUtils;

public class StatusBarProxy implements IProxy {
    private static StatusBarProxy instance;
    private ICompatConfig compatConfig;

    public static StatusBarProxy getInstance() {
        if (instance == null) {
            synchronized (StatusBarProxy.class) {
                if(instance == null) {
                    instance = new StatusBarProxy();
                }
            }
        }
        return instance;
    }

    public void setCompatConfig(ICompatConfig compatConfig) {
        this.compatConfig = compatConfig;
    }

    public boolean isMiuiCompat() {
        return compatConfig.isMiuiCompat();
    }

    public boolean isFlymeCompat() {
        return compatConfig.isFlymeCompat();
    }
}
