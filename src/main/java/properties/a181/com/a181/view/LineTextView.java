/*
 * Draws a string one character at a time, spread across the view's width: the first character hugs
 * the left edge, the last hugs the right edge, and the rest are centred in equal cells. setText
 * builds the Paint, measures the string and splits it into chars. onDraw then refreshes the view
 * size and calls drawChars.
 */
package properties.a181.com.a181.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import properties.a181.com.a181.R;

@SuppressLint("AppCompatCustomView")
public class LineTextView  extends TextView {
    private Context context;
    private String[] chars;
    private String text;
    private int textLength;
    private int hanWidth;
    //文字大小（dp）
    private int textSize = 15;
    private int textHeight;
    private Paint paint;
    private int viewWidth;
    private int viewHeight;

    public LineTextView(Context context) {
        super(context);
        this.context = context;
        initSize();
    }

    public void setTestSize(int size) {
        this.textSize = size;
        if (text != null) {
            setText(text);
        }
    }

    /**
     * Each cell is viewWidth / textLength wide. For example, 300 px and 4 characters give 75 px
     * cells, so character 1 is drawn at 75 + 37 - hanWidth / 2. A one-character string takes the
     * first branch and sits at the right edge.
     */
    private void drawChars(Canvas canvas) {
        // textLength stays 0 until setText runs, so this return also keeps the method from
        // touching paint and chars before they exist.
        if (textLength == 0) return;
        int textWidth = viewWidth / textLength;
        // Places the baseline so the text is centred vertically; for example, a height of 60 and a
        // text height of 20 give y = 40.
        int y = textHeight + (viewHeight - textHeight) / 2;
        for (int i = 0; i < textLength; i++) {
            if (i == textLength - 1) {
                canvas.drawText(chars[i], viewWidth - hanWidth - dpToPx(context, 2), y, paint);
            } else if (i == 0 || i == textLength - 1) {
                canvas.drawText(chars[i], i * textWidth + dpToPx(context, 2), y, paint);
            } else {
                canvas.drawText(chars[i], i * textWidth + textWidth / 2 - hanWidth / 2, y, paint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initSize(); // refresh the view size before drawing the characters
        drawChars(canvas);
    }

    /**
     * Overloads TextView's setText rather than replacing it, so TextView's own text is untouched
     * and only drawChars shows this string. Null is ignored, and the Paint is rebuilt on each call
     * so the current textSize applies.
     */
    public void setText(String str) {
        if (str == null) return;
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.gray_v));
        paint.setTextSize(dpToPx(context, textSize));
        this.text = str;
        textLength = str.length();
        // The width of one Han character is the offset used to place the last character against
        // the right edge and to centre the middle ones.
        hanWidth = getCharBounds("汉").width();
        // getCharBounds measures only index 0 to 1, so the height comes from the first character;
        // the empty check avoids measuring past the end.
        textHeight = str.isEmpty() ? 0 : getCharBounds(str).height();
        chars = new String[textLength];
        for (int i = 0; i < textLength; i++) {
            chars[i] = str.substring(i, i + 1);
        }
        invalidate();
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSize();
    }

    private void initSize() {
        this.setPadding(0, 0, 0, 0);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public Rect getCharBounds(String c) {
        Rect bounds = new Rect();
        paint.getTextBounds(c, 0, 1, bounds);
        return bounds;
    }

    /**
     * +0.5 rounds, e.g. 15 at density 2.75 gives 41.25 + 0.5, so 41.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
