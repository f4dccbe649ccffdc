/*
 * Holds a row's root view and looks up child views by id. Each lookup is cached in a SparseArray,
 * so later requests for the same id skip findViewById. Every typed getter goes through the same
 * cache and casts to the requested type. Asking for an id with the wrong getter therefore fails
 * with a ClassCastException at the call site.
 */
package properties.a181.com.a181.adpter.holders;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder{
  private SparseArray<View> viewCache;
  private View rootView;

  public BaseViewHolder(View rootView) {
    super(rootView);
    this.rootView = rootView;
    this.viewCache = new SparseArray<>();
  }

  // 通过资源Id获取指定View
  @SuppressWarnings("unchecked")
  private <T extends View> T findCachedView(@IdRes int resId) {
    // 缓存查找过的View
    T view = (T) viewCache.get(resId);
    if (view == null) {
      // A null result is cached as well, but get then returns null again, so a missing id is
      // searched anew on every request.
      view = (T) rootView.findViewById(resId);
      viewCache.put(resId, view);
    }
    return view;
  }

  public View getRootView(){
    return rootView;
  }

  /**
   * 通过View的Id获取该布局中的RelativeLayout控件
   */
  public RelativeLayout getRelativeLayout(@IdRes int resId) {
    return findCachedView(resId);
  }

  /**
   * 通过View的Id获取该布局中的TextView控件
   */
  public TextView getTextView(@IdRes int resId) {
    return findCachedView(resId);
  }

  /**
   * 通过View的Id获取该布局中的ViewGroup控件
   */
  public ViewGroup getViewGroup(@IdRes int resId) {
    return findCachedView(resId);
  }

  /**
   * 通过View的Id获取该布局中的ImageView控件
   */
  public ImageView getImageView(@IdRes int resId) {
    return findCachedView(resId);
  }

}
