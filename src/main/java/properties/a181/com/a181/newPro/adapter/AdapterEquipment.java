/*
 * Fills a list of facility rows: the dicName goes in tv_equipment_name, and the description is
 * passed to GlideUtils to load the icon. Each field is reset when empty, so recycled rows never
 * show an earlier item's values.
 */
package properties.a181.com.a181.newPro.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;
import properties.a181.com.a181.newPro.utils.GlideUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;

public class AdapterEquipment extends BaseQuickAdapter<BeanLesaseHouse.ObjBean.FacilitiesBean, BaseViewHolder> {
	List<BeanLesaseHouse.ObjBean.FacilitiesBean> facilities;
	Context context;

	public AdapterEquipment(Context context, int layoutResId, @Nullable List<BeanLesaseHouse.ObjBean.FacilitiesBean> data) {
		super(layoutResId, data);
		this.context = context;
		// facilities refers to the same list object handed to the base adapter.
		facilities = data;
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, BeanLesaseHouse.ObjBean.FacilitiesBean item) {
		// An empty string is set explicitly so a recycled row loses the previous facility's name.
		if (StringUtils.isNotEmpty(item.getDicName())){
			helper.setText(R.id.tv_equipment_name, item.getDicName());
		}else {
			helper.setText(R.id.tv_equipment_name, "");
		}

		if (StringUtils.isNotEmpty(item.getDescription())){
			// The description is handed to GlideUtils as the image source. When it is empty, the
			// icon is cleared.
			GlideUtils.loadImage(context, item.getDescription(), (ImageView) helper.getView(R.id.iv_equipment_icon));
		}else {
			((ImageView) helper.getView(R.id.iv_equipment_icon)).setImageDrawable(null);
		}

	}
}
