package properties.a181.com.a181.view.videoPager;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 视频缓存管理类，负责管理单例模式的 HttpProxyCacheServer 实例
 */
public class VideoCacheManager {

    // 单例实例，确保全局唯一
    private static VideoCacheManager instance;

    // 代理服务器实例，用于缓存视频
    private HttpProxyCacheServer proxyServer;

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private VideoCacheManager() {
        // 空构造函数，单例模式
    }

    /**
     * 获取单例实例的静态方法，确保全局唯一
     * 
     * @return 单例实例
     */
    public static VideoCacheManager getInstance() {
        if (instance == null) {
            instance = new VideoCacheManager();
        }
        return instance; // 返回单例实例
    }

    /**
     * 创建代理服务器实例，配置缓存大小
     * 
     * @param context 应用上下文
     * @return 配置好的 HttpProxyCacheServer 实例
     */
    private HttpProxyCacheServer createProxyServer(Context context) {
        // The application context keeps the long-lived server from holding a passed-in Activity;
        // 100 × 1024 × 1024 = 104,857,600 bytes.
        return new HttpProxyCacheServer.Builder(context.getApplicationContext())
                // 设置缓存大小为 100MB
                .maxCacheSize(100L * 1024 * 1024)
                // 构建代理服务器实例
                .build();
    }

    /**
     * 获取代理服务器实例，确保只创建一次
     * 
     * @param context 应用上下文
     * @return HttpProxyCacheServer 实例
     */
    public HttpProxyCacheServer getProxyServer(Context context) {
        // 仅在实例为空时创建新实例
        if (proxyServer == null) {
            // Once the server exists, the context of later calls is ignored; only the first
            // caller's application context is used.
            proxyServer = createProxyServer(context);
        }
        return proxyServer; // 返回代理服务器实例
    }
}
