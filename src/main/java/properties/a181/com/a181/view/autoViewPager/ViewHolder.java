package properties.a181.com.a181.view.autoViewPager;

import android.content.Context;
import android.view.View;

/** Makes and fills the view of one CircleViewPager page. */
public interface ViewHolder<T> {
    View createView(Context context, int position);

    void onBind(Context context, T data, int position, int size);
}
