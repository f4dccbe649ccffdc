/*
 * Pages the PvInfo list in a ViewPager. Entries of type "video" get a ViewVedioPv page; all others
 * get a ViewPv page. When a ViewPv reports a click on a "video" bean, ActivityVedio is opened with
 * an ActivityFilter that ActivityVedio.initData unpacks. Each page view is its own key object,
 * which isViewFromObject and destroyItem rely on.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import properties.a181.com.a181.newPro.activity.ActivityVedio;
import properties.a181.com.a181.newPro.bean.BeanPv;
import properties.a181.com.a181.newPro.common.ActivityFilter;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.view.ViewPv;
import properties.a181.com.a181.newPro.view.ViewVedioPv;

public class AdapterPvTabPager extends PagerAdapter {

	private List<BeanPv.PvTabInfo.PvInfo> pvList;
	private Context context;

	public AdapterPvTabPager(Context context, List<BeanPv.PvTabInfo.PvInfo> pvList) {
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

	/**
	 * Holds only the most recently created video page; each new video page replaces it.
	 */
	ViewVedioPv videoV = null;
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if(pvList.size()>position) {
			// getPvType may be null here.
			if ("video".equals(pvList.get(position).getPvType())) {
				videoV = new ViewVedioPv(context, pvList.get(position));
				container.addView(videoV);
				return videoV;
			}

			ViewPv pvView = new ViewPv(context, pvList.get(position));
			pvView.setOnclickBean(new ViewPv.OnClickBean() {
				@Override
				public void onPvClick(BeanPv.PvTabInfo.PvInfo bean) {
					if (StringUtils.isNotEmpty(bean.getPvType())) {
						// The switch runs only for a non-empty type. Only "video" opens a screen;
						// other types do nothing.
						switch (bean.getPvType()) {
							case "video":
								// ActivityVedio reads the bean back from extra and shows value
								// (the pv name) as its title; key and sortIndex carry the id and
								// position.
								ActivityFilter<BeanPv.PvTabInfo.PvInfo> filter = new ActivityFilter<>();
								filter.setExtra(bean);
								filter.setKey(bean.getId());
								filter.setValue(bean.getPvName());
								filter.setSortIndex(bean.getPvPosition());
								ActivityVedio.start(context, filter);
								break;
						}
					}

				}
			});

			container.addView(pvView);
			return pvView;
		}

		return null;
	}





	@Override
	public int getItemPosition(Object object) {

		// The default answer is POSITION_UNCHANGED, so existing pages are kept when the data
		// changes.
		return super.getItemPosition(object);
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);

	}




}
