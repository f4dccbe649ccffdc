package properties.a181.com.a181.view.clusterutil.ui;

import android.graphics.Canvas;
import android.widget.TextView;

/**
 * TextView that measures itself as a square.
 * 以正方形尺寸显示的TextView。
 */
public class SquareTextView extends TextView {
    private int mOffsetX;
    private int mOffsetY;

    @Override
    public void draw(Canvas canvas) {
        // The stored offset is the full difference, and halving it centres the content. Integer
        // division drops an odd pixel.
        canvas.translate(mOffsetX / 2, mOffsetY / 2);
        super.draw(canvas);
    }

    /**
     * 将宽高设为两者中的较大值，并记录居中所需的偏移。
     * Makes the view square and records the offset used to center the content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int fixedDimension = Math.max(width, height);
        // Example: 40x20 becomes 40x40 with mOffsetY = 20, so draw shifts the text down 10.
        if (width > height) {
            mOffsetY = width - height;
            mOffsetX = 0;
        } else {
            mOffsetY = 0;
            mOffsetX = height - width;
        }
        setMeasuredDimension(fixedDimension, fixedDimension);
    }

    protected SquareTextView() {
        super(null);
    }
}
