/*
 * Renders a container view into a bitmap for use as a cluster icon, optionally setting a caption
 * first. makeIcon updates the text view when one exists, then makeBitmap measures and lays out the
 * container at its natural size and draws it onto a transparent canvas turned by the stored
 * quarter-turn rotation.
 */
package properties.a181.com.a181.view.clusterutil.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Draws the container view, with an optional caption, to a Bitmap.
 * IconGenerator
 */
public class IconGenerator {
    private ViewGroup container;
    private TextView textView;
    private int rotation;//旋转方向 0,1,2,3 对应 0,90,180,270 度

    /**
     * 创建一个代表cluster的bitmap
     */
    public Bitmap makeIcon(String text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeBitmap();
    }

    /**
     * 将容器绘制到bitmap
     */
    public Bitmap makeBitmap() {
        // An UNSPECIFIED spec with size 0 lets the container choose its own width and height.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(measureSpec, measureSpec);

        int measuredWidth = container.getMeasuredWidth();
        int measuredHeight = container.getMeasuredHeight();

        container.layout(0, 0, measuredWidth, measuredHeight);

        final int width;
        final int height;
        // Quarter and three-quarter turns swap the bitmap's sides, e.g. a 40x20 view yields a
        // 20x40 bitmap.
        if (rotation == 1 || rotation == 3) {
            width = measuredHeight;
            height = measuredWidth;
        } else {
            width = measuredWidth;
            height = measuredHeight;
        }

        Bitmap r = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        r.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(r);
        switch (rotation) {
            case 0:
                break;
            case 1:
                // Shifting by the width before rotating keeps the turned content inside the bitmap
                // instead of at negative x.
                canvas.translate(width, 0);
                canvas.rotate(90);
                break;
            case 2:
                canvas.rotate(180, width / 2, height / 2);
                break;
            default:
                canvas.translate(0, height);
                canvas.rotate(270);
                break;
        }
        container.draw(canvas);
        return r;
    }
}
