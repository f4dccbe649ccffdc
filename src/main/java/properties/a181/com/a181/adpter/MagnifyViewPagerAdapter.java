/*
 * Pages through a list of pictures with one DetailMagnifyVpView per entry, and opens
 * PhotoViewActivity on the tapped picture. Each page view is itself the key object: it is added to
 * the container when created and removed when destroyed, which is why isViewFromObject compares by
 * identity.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.io.Serializable;
import java.util.List;

import properties.a181.com.a181.activity.PhotoViewActivity;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.view.DetailMagnifyVpView;

public class MagnifyViewPagerAdapter extends PagerAdapter{
    private List<NewHouseDetailItem.PicAll.PicListEntity> picList;
    private Context context;
    private List<NewHouseDetailItem.PicAll> picAllList;
    public MagnifyViewPagerAdapter(Context context, List<NewHouseDetailItem.PicAll.PicListEntity> picListEntities,List<NewHouseDetailItem.PicAll> picAllList) {
        this.picList=picListEntities;
        this.context=context;
        this.picAllList=picAllList;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if(picList.size()>position){
            // The view gets the total count and a one-based index, so position 0 of five pictures
            // is shown as picture 1 of 5.
            DetailMagnifyVpView detailMagnifyVpView=new DetailMagnifyVpView(context,picList.get(position),picList.size(),position+1);
            detailMagnifyVpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, PhotoViewActivity.class);
                    // The extra named tabs carries picAllList and the one named picAllList carries
                    // picList; both casts need the runtime lists to be Serializable.
                    intent.putExtra("tabs", (Serializable) picAllList);
                    intent.putExtra("picAllList", (Serializable) picList);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
            container.addView(detailMagnifyVpView);
            return detailMagnifyVpView;
        }
        // Reached only for a position at or past the end of picList, where no page is added.
        return null;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        Log.e("ss",object+"");
        // The PagerAdapter default reports POSITION_UNCHANGED, so notifyDataSetChanged keeps the
        // pages already built.
        return super.getItemPosition(object);
    }


}
