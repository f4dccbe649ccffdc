/*
 * Builds the cover carousel for a used-house detail, one page per PvInfo. Each page loads the
 * entry's display image through Glide and shows a play icon only for entries whose type is
 * "video". A null list given to the constructor or setData becomes an empty list, so getCount
 * never dereferences null. Page views are their own keys and are removed by destroyItem; a tap
 * reports the page position to the optional listener.
 */
package properties.a181.com.a181.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.newPro.bean.BeanPv;

public class UsedHouseCoverAdapter extends PagerAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<BeanPv.PvTabInfo.PvInfo> infos;
    private OnItemClickListener itemClickListener;

    public UsedHouseCoverAdapter(List<BeanPv.PvTabInfo.PvInfo> infos) {
        this.infos = infos == null ? new ArrayList<>() : infos;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The inherited result is POSITION_UNCHANGED, so after setData pages already created keep
        // their old views and only the page count is refreshed.
        return super.getItemPosition(object);
    }

    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.adpter_detail_cover, container, false);
        BeanPv.PvTabInfo.PvInfo info = infos.get(position);
        // A null entry yields a blank inflated view that is returned without being added to the
        // container.
        if (info == null) return view;
        ImageView goodsImageIv = view.findViewById(R.id.cover_iv);
        Glide.with(goodsImageIv.getContext())
                .load(GlobalVar.IMG_URL + info.getPvShowUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.v_error_item)
                        .placeholder(R.mipmap.v_loading_item))
                .into(goodsImageIv);
        container.addView(view);
        ImageView videoIconView = view.findViewById(R.id.video_icon_iv);
        // Comparing from the literal keeps a null type from throwing; any type other than "video"
        // hides the icon and frees its space.
        if ("video".equals(info.getPvType()))
            videoIconView.setVisibility(View.VISIBLE);
        else
            videoIconView.setVisibility(View.GONE);
        // The lambda captures this page's position, so the index reported is the one the page was
        // built for.
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        return view;
    }

    public void setData(List<BeanPv.PvTabInfo.PvInfo> infos) {
        // Holds the given list by reference, or an empty one for null, and refreshes the pager
        // count.
        this.infos = infos == null ? new ArrayList<>() : infos;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
