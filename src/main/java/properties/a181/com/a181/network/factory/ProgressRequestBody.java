/*
 * Counts the bytes of a request body as OkHttp writes it and posts progress to listeners on the
 * handler's thread. writeTo puts a forwarding sink between the delegate and the real sink. Each
 * write first passes the bytes on and then updates the shared progressInfo. When refreshTime has
 * passed, or the whole body is written, it posts a separate snapshot to every listener. A failed
 * write posts onError to every listener and rethrows.
 */
package properties.a181.com.a181.network.factory;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import properties.a181.com.a181.network.service.ProgressListener;

/**
 * Wraps a request body and reports, through the handler, the bytes written to each listener at
 * most every refreshTime milliseconds, and once more when the body is complete.
 */
public class ProgressRequestBody extends RequestBody {
    private final Handler handler;
    private final RequestBody delegate;
    private final List<ProgressListener> listeners;
    private final int refreshTime;
    private final ProgressInfo progressInfo;

    public ProgressRequestBody(Handler handler, RequestBody delegate, List<ProgressListener> listeners, int refreshTime) {
        this.handler = handler;
        this.delegate = delegate;
        this.listeners = listeners;
        this.refreshTime = refreshTime;
        // The id comes from System.nanoTime() at construction and is the id listeners get in
        // onProgress and onError, so they can tell one body's reports from another's.
        this.progressInfo = new ProgressInfo(System.nanoTime());
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Okio.buffer sits in front of the forwarding sink, so write sees the chunks the buffer
        // emits rather than each write of the delegate; the counters below start from zero on
        // every writeTo call.
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            private long lastWritten;
            private long lastTime = SystemClock.elapsedRealtime();

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                try {
                    super.write(source, byteCount);
                } catch (IOException e) {
                    for (final ProgressListener listener : listeners) {
                        // Every listener hears the failure before the exception leaves this
                        // method.
                        handler.post(() -> listener.onError(progressInfo.getId(), e));
                    }
                    // Rethrowing keeps OkHttp's own failure handling; without it the request would
                    // look as if it had been sent.
                    throw e;
                }
                // The length is read once, on the first successful write; 0 stands for "not read
                // yet", so a body that reports 0 is asked again on each write.
                if (progressInfo.getContentLength() == 0) {
                    progressInfo.setContentLength(contentLength());
                }
                written += byteCount;
                long now = SystemClock.elapsedRealtime();
                // Example: refreshTime 150 and 8192-byte chunks of a 20000-byte body; a report
                // fires once 150 ms have passed since the last one, and in any case on the chunk
                // that brings written to 20000, with finish true.
                if (now - lastTime >= refreshTime || written == progressInfo.getContentLength()) {
                    progressInfo.setEachBytecount(written - lastWritten);
                    progressInfo.setIntervalTime(now - lastTime);
                    progressInfo.setCurrentbytes(written);
                    progressInfo.setFinish(written == progressInfo.getContentLength());
                    // Listeners run later on the handler's thread while writing goes on, so they
                    // get a copy that later writes cannot change; e.g. eachBytecount 4096 over
                    // intervalTime 200 gives 20.48 bytes per ms.
                    final ProgressInfo snapshot = new ProgressInfo(progressInfo.getId());
                    snapshot.setContentLength(progressInfo.getContentLength());
                    snapshot.setEachBytecount(written - lastWritten);
                    snapshot.setIntervalTime(now - lastTime);
                    snapshot.setCurrentbytes(written);
                    snapshot.setFinish(written == progressInfo.getContentLength());
                    // The next report measures only the bytes and time after this one.
                    lastWritten = written;
                    lastTime = now;
                    for (final ProgressListener listener : listeners) {
                        handler.post(() -> listener.onProgress(snapshot));
                    }
                }
            }
        });
        delegate.writeTo(countingSink);
        // The buffer keeps bytes until it fills, so without this flush the tail would not reach
        // the sink and the final report would not fire.
        countingSink.flush();
    }
}
