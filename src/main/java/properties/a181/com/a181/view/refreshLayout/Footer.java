package properties.a181.com.a181.view.refreshLayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Footers for TwinklingRefreshLayout. */
public class Footer {
    /** Spinner shown under the list while more items load. */
    public static class LoadingView extends FrameLayout {
        public LoadingView(Context context) {
            super(context);
            int size = (int) (32 * context.getResources().getDisplayMetrics().density);
            addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
        }
    }
}
