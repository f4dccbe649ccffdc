/*
 * Fills itself with one of five empty-state layouts, chosen by an integer type, and binds
 * ButterKnife to the inflated view.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import properties.a181.com.a181.R;

public class ListEmptyView extends RelativeLayout {
    private Context context;
    private int emptyType = 0;

    public ListEmptyView(Context context, int emptyType) {
        super(context);
        this.emptyType = emptyType;
        initView(context);
    }

    public ListEmptyView(Context context) {
        super(context);
        initView(context);
    }

    void initView(Context context) {
        this.context = context;
        View emptyView;
        // Types 1 to 4 pick dedicated layouts. Type 0, which the one-argument constructor leaves
        // in place, and any other value fall back to v_list_empty. emptyType must be set before
        // this runs, which the two-argument constructor does.
        if (emptyType == 1) {
            emptyView = LayoutInflater.from(this.context).inflate(R.layout.layout_empty, this, true);
        } else if (emptyType == 2) {
            emptyView = LayoutInflater.from(this.context).inflate(R.layout.v_business_list_empty, this, true);
        } else if (emptyType == 3) {
            emptyView = LayoutInflater.from(this.context).inflate(R.layout.v_search_list_empty, this, true);
        } else if (emptyType == 4) {
            emptyView = LayoutInflater.from(this.context).inflate(R.layout.layout_new_list_empty, this, true);
        } else {
            emptyView = LayoutInflater.from(this.context).inflate(R.layout.v_list_empty, this, true);
        }
        ButterKnife.bind(this, emptyView);
    }

}
