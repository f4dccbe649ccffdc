/*
 * Shows one picture from a detail picture list. The constructor stores the picture entry, position
 * and mode, inflates a layout into this LinearLayout and has Glide load the picture into its image
 * view. Position and mode are stored but not read in this class.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewHouseDetailItem;

public class DetailVpView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private NewHouseDetailItem.PicAll.PicListEntity picItem;
    private ImageView imageView;
    private int position = 0;
    private int mode = 0;


    public DetailVpView(Context context , NewHouseDetailItem.PicAll.PicListEntity item, int position, int mode) {
        super(context);
        this.picItem = item;
        this.mode = mode;
        this.position = position;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Passing true attaches the inflated views to this layout, so findViewById on the next
        // line can find iv_title.
        LayoutInflater.from(this.context).inflate(R.layout.v_detail_vp, this,true);
        imageView = (ImageView)findViewById(R.id.iv_title);

        // The URL is the global base followed by parent path, a slash and file name. For example,
        // parent a/b and file c.jpg give base + a/b/c.jpg. The loading image shows until the load
        // finishes, and the error image replaces it if the load fails.
        Glide.with(this.context).load(GlobalVar.IMG_URL + picItem.getParentPath() + "/" + picItem.getFileName())
                .apply(new RequestOptions().error(R.mipmap.v_error_item)
                .placeholder(R.mipmap.v_loading_item)).into(imageView);
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(context, "进来了", Toast.LENGTH_SHORT).show();
        switch (v.getId()){
            case R.id.iv_title:{
                break;
            }
        }
    }
}
