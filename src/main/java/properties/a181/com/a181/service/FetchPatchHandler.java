/*
 * Reposts empty message 0 after each handled message, delayed by lastFetchTime plus 600000 ms.
 */
package properties.a181.com.a181.service;

import android.os.Handler;
import android.os.Message;

public class FetchPatchHandler extends Handler {
    private long lastFetchTime;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        sendEmptyMessageDelayed(0, lastFetchTime + 1000 * 60 * 10);
    }
}
