/*
 * Groups two empty nested classes, Reset and ForceOffline, which carry no data.
 */
package properties.a181.com.a181.im.events;

public interface ImEventBus {
    class Reset {
    }

    class ForceOffline {
    }
}
