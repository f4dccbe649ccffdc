package properties.a181.com.a181.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView kept to one line, ending in "…" when the text is longer. */
public class OneLineTextView extends AppCompatTextView {
    public OneLineTextView(Context context) {
        this(context, null);
    }

    public OneLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
