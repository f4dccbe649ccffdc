/*
 * Builds ViewPager pages, one MainVpItemView per HouseDetail, and reports taps on a page to an
 * optional callback with that page's index. Each page view is added to the container and returned
 * as its own key. That is why isViewFromObject compares the two by identity and destroyItem
 * removes the key as a view.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import properties.a181.com.a181.entity.HouseDetail;
import properties.a181.com.a181.view.MainVpItemView;

public class MainFrgPagerAdapter extends PagerAdapter {

    private List<HouseDetail> houseList ;
    private Context context;
    private CallBackInterface callBack;

    public MainFrgPagerAdapter(Context context, List<HouseDetail> houseList) {
        this.context = context;
        this.houseList = houseList;
    }

    public void setCallBack(CallBackInterface callBack) {
        this.callBack = callBack;
    }

    public interface CallBackInterface {
        void onPageClick(int currentPageIndex);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return houseList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Only an empty list marks pages as gone, which makes notifyDataSetChanged rebuild them.
        // Otherwise existing pages stay in place even if their data changed.
        if (houseList != null && houseList.size() == 0)
            return POSITION_NONE;
        return PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout view = new MainVpItemView(context,houseList.get(position));
        // The click listener is attached to the whole page view before it is added to the
        // container.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    // This index is the position the page was created for, fixed inside the
                    // listener.
                    callBack.onPageClick(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
