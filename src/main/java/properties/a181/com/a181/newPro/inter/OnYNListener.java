/*
 * Callback that reports a yes or a no choice, neither carrying any data.
 */
package properties.a181.com.a181.newPro.inter;

public interface OnYNListener {
    void onYes();

    void onNo();
}
