/*
 * Gathers OkHttp log lines for a request into one shared buffer. A line starting with "--> Start"
 * clears the buffer, and every line is appended with a trailing newline.
 */
package properties.a181.com.a181.newPro.apihttp;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 日志拦截器需要用到的日志数组组合器
 */
public class HttpCustomLogger implements HttpLoggingInterceptor.Logger {
    private StringBuilder buffer = new StringBuilder();

    @Override
    public void log(String message) {
        if (message.startsWith("--> Start")) {
            // 新的请求开始时清空日志数组组合器
            buffer.setLength(0);

        }

        // 不论是request还是response 都在日志数组组合器中追加分为每一项
        buffer.append(message.concat("\n"));
        if (message.startsWith("<-- End HTTP")) {
        }
    }
}
