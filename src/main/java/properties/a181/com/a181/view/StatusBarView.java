/*
 * An empty View for use in XML layouts; it adds no drawing, measuring or behaviour of its own.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
