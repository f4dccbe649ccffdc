/*
 * Wires the video list row holder's eight view fields to views found by id in the row, and clears
 * them again on unbind. The constructor must get a view inflated from the row layout, because
 * every lookup is required.
 */
package properties.a181.com.a181.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.video.JzvdStdShowTitleAfterFullscreen;

public class VideoListRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoListRecycleViewAdapter.ViewHolder target;

  @UiThread
  public VideoListRecycleViewAdapter$ViewHolder_ViewBinding(VideoListRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in its message.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStdShowTitleAfterFullscreen.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListRecycleViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvCollect = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvMoney = null;
  }
}
