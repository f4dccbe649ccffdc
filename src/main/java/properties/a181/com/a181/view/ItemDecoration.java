/*
 * Adds a gap below each RecyclerView item and no gap on any other side.
 */
package properties.a181.com.a181.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int bottomSpacing=10;

    /**
     * With one argument, the bottom gap equals spacing. Both constructors replace the default of
     * 10.
     */
    public ItemDecoration(int spacing) {
        this.spacing=spacing;
        this.bottomSpacing=spacing;
    }
    public ItemDecoration(int spacing,int bottomSpacing) {
        this.spacing=spacing;
        this.bottomSpacing=bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same gap is used for every position, including the last item.
        outRect.bottom = bottomSpacing;
    }
}
