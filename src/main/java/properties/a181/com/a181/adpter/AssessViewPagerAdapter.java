/*
 * Shows one ViewPager page per house-type entry. Each page is inflated fresh from v_assess_vp,
 * filled with the entry's title, area and room counts, added to the container, and then used as
 * its own page key. setHouseTypes swaps the list and notifies the pager, and getItemPosition makes
 * every existing page rebuild against the new data.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseTypesEntity;

public class AssessViewPagerAdapter extends PagerAdapter {

    private List<HouseTypesEntity> houseTypes;
    private Context context;

    public AssessViewPagerAdapter(Context context,List<HouseTypesEntity> houseTypes) {
        this.houseTypes = houseTypes;
        this.context = context;
    }

    public void setHouseTypes(List<HouseTypesEntity> houseTypes) {
        // The argument must be an ArrayList; any other List implementation fails this cast with
        // ClassCastException.
        this.houseTypes = (ArrayList<HouseTypesEntity>)houseTypes;
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem never indexes into it.
        if (houseTypes == null) {
            return 0;
        }else{
            return houseTypes.size();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        Log.e("ss", object + "");
        // Every page is reported as changed, so notifyDataSetChanged after
        // setHouseTypes rebuilds pages already created.
        return POSITION_NONE;
    }

    //这个方法用来实例化页卡

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View v = View.inflate(context,R.layout.v_assess_vp, null);

        TextView areaView = (TextView)v.findViewById(R.id.tv_house_area);
        TextView numView = (TextView)v.findViewById(R.id.tv_house_num);
        TextView typeView = (TextView)v.findViewById(R.id.tv_house_type);

        // An empty or null title leaves the type text as the freshly inflated layout sets it.
        if(StringUtils.isNoneEmpty(houseTypes.get(position).getTitle())){
            typeView.setText(houseTypes.get(position).getTitle());
        }
        areaView.setText(houseTypes.get(position).getArea() + "㎡");
        // Bedroom 3 and saloon 2 give "3室2厅"; area 120 on the line above gives "120㎡".
        numView.setText(houseTypes.get(position).getBedroom() + "室"+houseTypes.get(position).getSaloon()+"厅");
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

}
