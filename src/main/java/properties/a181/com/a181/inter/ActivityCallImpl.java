/*
 * Callback pair for finishing and refreshing, with no parameters and no return values.
 */
package properties.a181.com.a181.inter;

public interface ActivityCallImpl {

    void onFinish();
    void onRefresh();
}
