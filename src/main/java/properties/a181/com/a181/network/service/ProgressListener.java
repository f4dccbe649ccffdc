package properties.a181.com.a181.network.service;

import properties.a181.com.a181.network.factory.ProgressInfo;

/**
 * Hears the progress of one upload (ProgressRequestBody), on the handler's thread.
 */
public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
