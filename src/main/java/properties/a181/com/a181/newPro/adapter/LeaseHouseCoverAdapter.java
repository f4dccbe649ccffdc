/*
 * Pages the cover images of a listing. Each page inflates adpter_detail_cover, loads
 * GlobalVar.IMG_URL plus the entry's show path into cover_iv, and shows video_icon_iv only for the
 * "video" type. Taps report the page index to the optional OnItemClickListener. setInfos replaces
 * the list, and because getItemPosition always answers POSITION_NONE, every existing page is
 * destroyed and rebuilt from the new data.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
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

public class LeaseHouseCoverAdapter extends PagerAdapter {
    private List<BeanPv.PvTabInfo.PvInfo> infos;
    private OnItemClickListener listener;

    public LeaseHouseCoverAdapter(List<BeanPv.PvTabInfo.PvInfo> infos) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.infos = infos == null ? new ArrayList<>() : infos;
    }

    public void setInfos(List<BeanPv.PvTabInfo.PvInfo> infos) {
        this.infos = infos == null ? new ArrayList<>() : infos;
        // Pages already built are rebuilt, because getItemPosition answers POSITION_NONE.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat every existing page as removed on each
        // notifyDataSetChanged, so stale pages are never shown.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // attachToRoot is false so the page is added explicitly further down, after it has been
        // filled.
        View view = LayoutInflater.from(context).inflate(R.layout.adpter_detail_cover, viewGroup, false);

        BeanPv.PvTabInfo.PvInfo info = infos.get(i);
        // A null entry returns the bare inflated page, without loading an image, adding it to the
        // container or setting a click handler.
        if (info == null) {
            return view;
        }

        ImageView coverIv = view.findViewById(R.id.cover_iv);
        Glide.with(coverIv.getContext())
                .load(GlobalVar.IMG_URL + info.getPvShowUrl())
                .apply(
                        new RequestOptions()
                                .error(R.mipmap.v_error_item)
                                .placeholder(R.mipmap.v_loading_item))
                .into(coverIv);

        viewGroup.addView(view);

        ImageView videoIconIv = view.findViewById(R.id.video_icon_iv);
        if ("video".equals(info.getPvType())) {
            videoIconIv.setVisibility(View.VISIBLE);
        } else {
            videoIconIv.setVisibility(View.GONE);
        }

        // The lambda captures i, the page's index when it was built. Because pages are rebuilt on
        // every data change, this index stays in step with the list.
        view.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onItemClick(i);
            }
        });

        return view;
    }

    /**
     * The listener is read at click time, so it may be set or replaced after pages exist; null
     * disables click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object o) {
        // The page view is the object returned by instantiateItem, so the cast always matches.
        viewGroup.removeView((View) o);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
