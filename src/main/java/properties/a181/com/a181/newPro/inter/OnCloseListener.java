/*
 * Callback with a single no-argument close() to signal that something has closed.
 */
package properties.a181.com.a181.newPro.inter;

public interface OnCloseListener {

    public void close();
}
