// Stand-in for android-pdfview (com.joanzapata.pdfview): a view that opens a PDF file with Android's
// PdfRenderer and shows one page at a time, fitted to its width; a swipe (sideways, or up and down
// with swipeVertical) turns the page. It tells its listeners the page count when loaded, each page
// change (pages from 1) and each drawn page; showMinimap adds a small copy of the page in a corner.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private PdfRenderer renderer;
    private Bitmap page;
    private int currentPage;
    private Configurator config;
    private float downX, downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Closes the document and frees the page. */
    public void recycle() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (page != null) {
            page.recycle();
            page = null;
        }
    }

    /**
     * The document is opened, and each page rendered, on the calling thread in this stub, unlike
     * the library's PDFView, which decodes and renders pages in background tasks and reports
     * loadComplete later.
     */
    private void load(Configurator configurator) {
        recycle();
        config = configurator;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException | LinkageError e) {
            // A file that is no PDF, or a host without Android's PDF renderer: nothing is shown.
            Log.e("PDFView", "cannot open " + configurator.file, e);
            return;
        }
        if (config.onLoadCompleteListener != null) {
            config.onLoadCompleteListener.loadComplete(renderer.getPageCount());
        }
        showPage(config.defaultPage - 1);
    }

    private void showPage(int index) {
        int count = renderer.getPageCount();
        if (index < 0 || index >= count) {
            return;
        }
        currentPage = index;
        if (getWidth() == 0) {
            // Laid out later: the page is drawn at its real width then.
            post(() -> showPage(currentPage));
            return;
        }
        PdfRenderer.Page pdfPage = renderer.openPage(index);
        int width = getWidth();
        int height = Math.max(1, width * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth()));
        if (page != null) {
            page.recycle();
        }
        page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        pdfPage.render(page, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        pdfPage.close();
        invalidate();
        if (config.onPageChangeListener != null) {
            config.onPageChangeListener.onPageChanged(index + 1, count);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page == null) {
            return;
        }
        canvas.drawBitmap(page, 0, 0, null);
        if (config.showMinimap) {
            int w = getWidth() / 5, h = w * page.getHeight() / page.getWidth();
            canvas.drawBitmap(page, null, new Rect(getWidth() - w, 0, getWidth(), h), null);
        }
        if (config.onDrawListener != null) {
            config.onDrawListener.onLayerDrawn(canvas, page.getWidth(), page.getHeight(), currentPage + 1);
        }
    }

    /**
     * Only a swipe that turns the page is handled, with no pinch or double-tap zoom and no
     * scrolling within a page, unlike the library's PDFView, which zooms and scrolls through the
     * pages.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (renderer == null || !config.enableSwipe) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float d = config.swipeVertical ? event.getY() - downY : event.getX() - downX;
            if (Math.abs(d) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                showPage(d < 0 ? currentPage + 1 : currentPage - 1);
            }
        }
        return true;
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private boolean enableSwipe = true;
        private boolean swipeVertical;
        private boolean showMinimap;
        private OnDrawListener onDrawListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** The page shown first, from 1. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeVertical(boolean swipeVertical) {
            this.swipeVertical = swipeVertical;
            return this;
        }

        public Configurator showMinimap(boolean showMinimap) {
            this.showMinimap = showMinimap;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
