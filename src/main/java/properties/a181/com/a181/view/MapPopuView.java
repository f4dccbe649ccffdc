/*
 * Map popup view that inflates v_map_popu into itself, binds its title TextView with ButterKnife
 * and lets callers set the title text.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import properties.a181.com.a181.R;

public class MapPopuView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context context;

    public MapPopuView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.v_map_popu, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * tvTitle is assigned by the ButterKnife bind in the constructor, so this works on any
     * constructed instance.
     */
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }
}
