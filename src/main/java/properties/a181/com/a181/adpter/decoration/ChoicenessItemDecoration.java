/*
 * Adds 15 dp of bottom space under the last item of a RecyclerView laid out by a
 * LinearLayoutManager. Other items, and lists with any other layout manager, get no offset.
 */
package properties.a181.com.a181.adpter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class ChoicenessItemDecoration extends RecyclerView.ItemDecoration{

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    if (parent.getLayoutManager() instanceof LinearLayoutManager) {
      RecyclerView.Adapter adapter = parent.getAdapter();
      // With 10 items, only the view at adapter position 9 matches.
      if (adapter != null && adapter.getItemCount() - 1 == parent.getChildAdapterPosition(view)) {
        outRect.bottom = ScreenUtil.getPxByDp(15);
      }
    }
  }
}
