/*
 * Parses HTML on one shared background thread and hands the Spanned result to a ToHtml callback on
 * the main looper. Both conversions queue their work on the lazily created single-thread executor,
 * so jobs run one at a time in the order they were queued. Each job remembers the executor it was
 * queued on, and once release shuts that executor down, any result still arriving is dropped
 * instead of being delivered. A later call after release creates a fresh executor, so the helper
 * can be used again.
 */
package properties.a181.com.a181.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Turns the HTML of descriptions and articles into text for a TextView, off the main thread.
 * convert gives the text without pictures; convertWithImages loads each picture with Glide,
 * scaled to the screen width, and gives the text with them. Results come back on the main
 * thread. release (in the screen's onDestroy) drops the work still pending and its callbacks.
 */
public class TextToHtmlUtils {

    public interface ToHtml {
        /** the whole text */
        void onConverted(CharSequence charSequence);

        /** the text, where some of its pictures could not be loaded */
        void onPartial(CharSequence charSequence);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static ExecutorService executor;

    /**
     * Synchronized with release, so a caller cannot get an executor that release is shutting down
     * at the same moment; a null field means none was created yet or it was released.
     */
    private static synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static void convert(final ToHtml toHtml, final String html, Context context) {
        final ExecutorService owner = executor();
        owner.execute(new Runnable() {
            @Override
            public void run() {
                final Spanned spanned = Html.fromHtml(html);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // owner is shut down only by release, so this drops results of work queued
                        // before release; the check runs on the main thread right before the
                        // callback.
                        if (owner.isShutdown()) {
                            return;
                        }
                        toHtml.onConverted(spanned);
                    }
                });
            }
        });
    }

    public static void convertWithImages(final ToHtml toHtml, final String html, Context context) {
        // Glide gets the application context for loads on the background thread; maxWidth is read
        // here on the calling thread as the screen width in pixels.
        final Context appContext = context.getApplicationContext();
        final int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        final ExecutorService owner = executor();
        owner.execute(new Runnable() {
            @Override
            public void run() {
                // An array so the ImageGetter's anonymous class can set the flag; it is read only
                // after fromHtml returns on this same thread.
                final boolean[] failed = {false};
                final Spanned spanned = Html.fromHtml(html, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        try {
                            // Blocks the background thread until the picture arrives or 20 seconds
                            // pass; a timeout, an interrupt from release or a load error goes to
                            // the catch below. Pictures load one after another, so the waits add
                            // up.
                            Drawable drawable = Glide.with(appContext).load(source).submit().get(20, TimeUnit.SECONDS);
                            int width = drawable.getIntrinsicWidth();
                            int height = drawable.getIntrinsicHeight();
                            // Only wider pictures are scaled, keeping the aspect ratio: on a 1080
                            // px screen a 2160x900 picture becomes 1080x450. Narrower pictures
                            // keep their own size.
                            if (width > maxWidth) {
                                height = height * maxWidth / width;
                                width = maxWidth;
                            }
                            drawable.setBounds(0, 0, width, height);
                            return drawable;
                        } catch (Exception e) {
                            // A failed picture becomes a zero-size transparent drawable so the
                            // rest of the text still renders; the flag sends the result to
                            // onPartial.
                            failed[0] = true;
                            Drawable empty = new ColorDrawable(0);
                            empty.setBounds(0, 0, 0, 0);
                            return empty;
                        }
                    }
                }, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.isShutdown()) {
                            return;
                        }
                        if (failed[0]) {
                            toHtml.onPartial(spanned);
                        } else {
                            toHtml.onConverted(spanned);
                        }
                    }
                });
            }
        });
    }

    /**
     * shutdownNow interrupts the running job and drops queued ones, and
     * removeCallbacksAndMessages(null) clears results already posted but not yet run.
     */
    public static synchronized void release() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
