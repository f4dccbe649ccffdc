/*
 * Pages through a house's pictures, creating one ImageView page per PicType and loading it with
 * Glide. Each page view is inflated, added to the container and returned as its own page key,
 * which is why isViewFromObject compares by identity and destroyItem removes that same view.
 * setPics swaps the list and tells the pager its count changed. The list must not be null, as
 * getCount reads its size directly.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewSecondHouseDetail;

public class SecondHouseViewPagerAdapter extends PagerAdapter {

    private List<NewSecondHouseDetail.PicType> pics;
    private Context context;

    public SecondHouseViewPagerAdapter(Context context, List<NewSecondHouseDetail.PicType> pics) {
        this.pics = pics;
        this.context = context;
    }

    /**
     * Keeps a reference to the given list rather than copying it.
     */
    public void setPics(List<NewSecondHouseDetail.PicType> pics) {
        this.pics = pics;
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        Log.e("ss", object + "");
        // The inherited result is POSITION_UNCHANGED, so pages already instantiated keep their
        // views after setPics; only the page count is refreshed.
        return super.getItemPosition(object);
    }

    public interface OnItemClickListener {

    }

    private OnItemClickListener itemClickListener = null;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // A position beyond the current list returns null and adds nothing to the container.
        if (pics.size() > position) {
            View view = LayoutInflater.from(context).inflate(R.layout.v_detail_vp, container, false);
            ImageView iv = view.findViewById(R.id.iv_title);
            // The URL joins IMG_URL, the parent path, a slash and the file name; for example,
            // parent path "a" and file "b.jpg" give IMG_URL + "a/b.jpg".
            Glide.with(context).load(GlobalVar.IMG_URL + pics.get(position).getParentPath() + "/" + pics.get(position).getFileName())
                    .apply(new RequestOptions().error(R.mipmap.v_error_item).placeholder(R.mipmap.v_loading_item)).into(iv);
            container.addView(view);
            return view;
        } else {
            return null;
        }
    }
}
