/*
 * A ViewPager adapter with one ViewPv page per PvInfo. The page view itself is the object
 * instantiateItem returns, so isViewFromObject compares identity and destroyItem removes that view
 * from the container.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.view.ViewPv;

public class AdapterPvPager extends PagerAdapter {

	private List<BeanPv.PvTabInfo.PvInfo> pvList;
	private Context context;

	public AdapterPvPager(Context context,List<BeanPv.PvTabInfo.PvInfo> pvList) {
		this.pvList = pvList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return pvList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// For a position past the end, nothing is added and null is returned.
		if(pvList.size()>position){
			ViewPv pvView = new ViewPv(context, pvList.get(position));
			// Setting a listener, even an empty one, makes the page clickable, so it consumes
			// taps.
			pvView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
			container.addView(pvView);
			return pvView;
		}

		return null;
	}




	@Override
	public int getItemPosition(Object object) {
		Log.e("ss", object + "");

		// The default answer is POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild pages
		// already created; the log prints the page object.
		return super.getItemPosition(object);
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);

	}




}
