/*
 * Binds UploadImageView's image and delete views by id and makes delete taps call target.onClick
 * through a debouncing listener. unbind clears both fields and the listener once and throws
 * IllegalStateException if called again.
 */
package properties.a181.com.a181.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;

public class UploadImageView_ViewBinding implements Unbinder {
  private UploadImageView target;

  private View viewIvDelete;

  @UiThread
  public UploadImageView_ViewBinding(final UploadImageView target, View source) {
    this.target = target;

    View view;
    // The image gets no listener, so taps on it do not reach onClick.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // Kept only so unbind can remove the listener.
    viewIvDelete = view;
    // The debouncing listener lets a quick double tap delete only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageView target = this.target;
    // A second unbind fails here rather than touching the nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.ivDelete = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
