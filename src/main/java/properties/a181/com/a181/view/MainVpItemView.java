/*
 * Inflates a layout holding one ImageView and loads an image into it with Glide, showing a loading
 * placeholder meanwhile and an error image on failure.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseDetail;

public class MainVpItemView extends LinearLayout implements View.OnClickListener {
    private ImageView image;
    private Context context;
    private Drawable placeholder = null;
    public MainVpItemView(Context context, HouseDetail houseDetail) {
        super(context);
        initView(context);
        loadImage(houseDetail);
    }

    //初始化视图
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.v_main_vp_item, this, true);
        image = (ImageView) findViewById(R.id.iv_item);
    }

    @Override
    public void onClick(View v) {
        // Shows a short toast for any clicked view before the id switch.
        Toast.makeText(context,"进来了" , Toast.LENGTH_SHORT).show();
        switch (v.getId()) {

        }
    }

    /**
     * 加载图片
     */

    public void loadImage(HouseDetail houseDetail) {
        // Glide is given the app launcher drawable as its source, so v_loading_item shows until it
        // loads and v_error_item shows if loading fails.
        Drawable placeholder = getResources().getDrawable(R.mipmap.ic_launcher);
        RequestOptions requestOptions =  new RequestOptions()
                .error(R.mipmap.v_error_item)
                .placeholder(R.mipmap.v_loading_item);
        Glide.with(context).load(placeholder)
                .apply(requestOptions)
                .into(image);
    }
}
