/*
 * Shows one page per HouseDetail in a ViewPager, each page being a TripVpView built from that
 * house. The page view is added to the container and returned as its key, so isViewFromObject
 * compares by identity and destroyItem removes that view. A tap on a page reports its position to
 * the callback when one is set. The list must not be null, as getCount reads its size directly.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import properties.a181.com.a181.entity.HouseDetail;
import properties.a181.com.a181.view.TripVpView;

public class TripViewPagerAdapter extends PagerAdapter {

    private List<HouseDetail> houses;
    private Context context;

    public TripViewPagerAdapter(Context context, List<HouseDetail> houses) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



    public interface CallBackInterface {
        public void onPageClick(int position);
    }

    private CallBackInterface callback;

    public void setCallBack(CallBackInterface callback) {
        this.callback = callback;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The position is captured when the page is created, so the click listener reports the
        // index the page was built for.
        LinearLayout parent = new TripVpView(context, houses.get(position));
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) callback.onPageClick(position);
            }
        });
        container.addView(parent);
        return parent;
    }

}
