/*
 * Provides a process-wide event bus: post pushes any object into a serialized PublishRelay, and
 * toObservable returns that same relay for subscribers. A PublishRelay keeps no history, so a
 * subscriber receives only events posted after it subscribes. A relay never sends completion or
 * errors.
 */
package properties.a181.com.a181.newPro.utils;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

/**
 * 使用RxBus 越来越简单了，
 * 不需要维护全局Subject对象。由于Relay对象仅仅只是发射数据，没有一个onCompleted迹象，因此不需要担心自动被Complete。
 * <p>
 * 使用
 * ==============
 * 发送数据:
 * <p>
 * * RxBusUtils.getInstance().post(event);
 * <p>
 * * 接收数据:
 * <p>
 * * RxBusUtils.getInstance().toObservable().subscribe(onNext -> {处理逻辑})
 */
public class RxBusUtils {

    private static volatile RxBusUtils instance;

    private final Relay<Object> relay;

    /**
     * 获取RxBus单例
     */
    public static RxBusUtils getInstance() {
        // Takes the Holder instance and caches it in the volatile field on the first call.
        if (instance == null) {
            synchronized (RxBusUtils.class) {
                if (instance == null) {
                    instance = Holder.INSTANCE;
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so a new RxBusUtils gets its own relay and is separate from the
     * getInstance bus.
     */
    public RxBusUtils() {
        // toSerialized lets post be called from several threads at once while still delivering
        // events one at a time.
        relay = PublishRelay.create().toSerialized();
    }

    /**
     * 通过InstanceHolder,去实现SingleTon
     * Holder只有被引用到的时候才会被加载。
     */
    private static class Holder {
        private static final RxBusUtils INSTANCE = new RxBusUtils();
    }

    /**
     * 发送事件
     *
     * @param object Object
     */
    public void post(Object object) {
        // Delivers the object on the caller's thread to the current subscribers; with none, it is
        // dropped.
        relay.accept(object);
    }

    /**
     * 转化为Observable
     *
     * @return Observable
     */
    public Observable<Object> toObservable() {
        return relay;
    }

}
