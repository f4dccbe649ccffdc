/*
 * Shows a picture through an image matrix. fit resets the matrix so the picture sits centred
 * inside the view whenever the view's frame or drawable changes, and touch gestures then post
 * scale and translate steps onto that same matrix. The scale field tracks zoom relative to the
 * fitted size, because the matrix also holds the fit factor. Every gesture change ends in
 * keepInside, which pulls the mapped picture back over the view before applying the matrix.
 */
package properties.a181.com.a181.view.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture view that fits its picture in the view and lets it be zoomed (pinch, or double tap
 * between 1x and 2x, up to 4x) and moved while zoomed. A single tap is a click.
 */
public class PhotoView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // At zoom 1 this doubles the scale; above 1, the factor 1/scale returns it to 1,
                // for example 2.5 × (1/2.5) = 1.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At zoom 1 the fitted picture stays put, so a drag does nothing.
                if (scale > 1f) {
                    matrix.postTranslate(-dx, -dy);
                    keepInside();
                }
                return true;
            }
        });
    }

    private void zoomBy(float factor, float fx, float fy) {
        // Clamps the result to [1, 4] and recomputes the factor actually applied: at scale 3, a
        // pinch of 2 gives target 4 and an applied factor of 4/3.
        float target = Math.max(1f, Math.min(4f, scale * factor));
        factor = target / scale;
        scale = target;
        matrix.postScale(factor, factor, fx, fy);
        keepInside();
    }

    /** Keeps the zoomed picture over the view, centred where it is smaller than the view. */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
            // If the picture is narrower than the view, it is centred. If it is wider, Math.min(0,
            // -left) shifts it left by any gap on the left, and Math.max(0, width - right) shifts
            // it right by any gap on the right. For example, a 1500px picture at left 100 in a
            // 1000px view moves by -100.
            float dx = r.width() <= getWidth() ? (getWidth() - r.width()) / 2 - r.left
                    : Math.min(0, -r.left) + Math.max(0, getWidth() - r.right);
            float dy = r.height() <= getHeight() ? (getHeight() - r.height()) / 2 - r.top
                    : Math.min(0, -r.top) + Math.max(0, getHeight() - r.bottom);
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A new size refits the picture, so any zoom is lost when the view is resized.
        fit();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    /** Fits the whole picture in the view, centred, at zoom 1. */
    private void fit() {
        if (matrix == null) return; // called from the super constructor, before the fields are set
        Drawable d = getDrawable();
        scale = 1f;
        matrix.reset();
        // Before the first layout the width is 0 and the matrix stays identity; setFrame refits
        // once the size is known.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, this stops a scrolling parent from taking the drag, so the drag moves the
        // picture.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
