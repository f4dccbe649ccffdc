/*
 * Binds the six view fields of the news-list row holder to views found by id in its row, and
 * clears them again on unbind. Each lookup throws if its id is missing from the row or has another
 * type. unbind nulls the fields and the target, and a second call throws IllegalStateException.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class ChangeZixunListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private ChangeZixunListRecycleViewAdapter.ViewHolder target;

    @UiThread
    public ChangeZixunListRecycleViewAdapter$ViewHolder_ViewBinding(ChangeZixunListRecycleViewAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvZixunType = Utils.findRequiredViewAsType(source, R.id.tv_zixun_type, "field 'tvZixunType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeZixunListRecycleViewAdapter.ViewHolder target = this.target;
        // Only the first unbind clears the fields; later calls throw below.
        if (target != null) {
            this.target = null;
            target.ivItem = null;
            target.tvContent = null;
            target.tvTime = null;
            target.tvRead = null;
            target.tvCollect = null;
            target.tvZixunType = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
