/*
 * Builds one page per house-type entity for a ViewPager, using the inflated page View itself as
 * the page key. instantiateItem inflates a page, fills six text views from the entity, adds the
 * page to the container and returns it. isViewFromObject matches by identity, and destroyItem
 * removes that same View. The first three positions get fixed picture and avatar drawables, and
 * later pages keep whatever the layout declares.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.HouseTypesEntity;

public class CollocationViewPagerAdapter extends PagerAdapter {
    private List<HouseTypesEntity> entities;
    private Context context;


    public CollocationViewPagerAdapter(Context context, List<HouseTypesEntity> entities) {
        this.entities = entities;
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // The object here is the View returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        if (null == entities) {
            return 0;
        }
        return entities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page View itself as its
        // key.
        return view == object;
    }


    @Override
    public int getItemPosition(Object object) {
        Log.e("ss", "" + object);
        // This defers to PagerAdapter's default, which reports pages as unchanged. Calling
        // notifyDataSetChanged therefore does not rebuild existing pages.
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without a parent and attached manually below with addView.
        View view = View.inflate(context, R.layout.v_collocation_vp, null);

        TextView tvName = view.findViewById(R.id.tv_name);

        TextView tvContent = view.findViewById(R.id.tv_content);

        TextView tvMianji = view.findViewById(R.id.tv_mianji);

        TextView tvMoney = view.findViewById(R.id.tv_money);

        TextView tvArea = view.findViewById(R.id.tv_area);

        TextView tvType = view.findViewById(R.id.tv_type);

        ImageView ivPicture = view.findViewById(R.id.imageView54);
        ImageView ivAvatar = view.findViewById(R.id.imageView53);

        HouseTypesEntity typesEntity = entities.get(position);

        // Each text view takes one getter of the entity, mapped as written rather than by matching
        // names.
        tvName.setText(typesEntity.getTitle());
        tvContent.setText(typesEntity.getDescription());
        tvArea.setText(typesEntity.getFamilyReading());
        tvMianji.setText(typesEntity.getInnerAssort());
        tvMoney.setText(typesEntity.getStatus());
        tvType.setText(typesEntity.getCreator());
        // Only positions 0, 1 and 2 have fixed images. Position 3 and beyond show the layout's own
        // image content.
        if (position == 0) {
            ivPicture.setImageResource(R.mipmap.tg_p3_pic1);
            ivAvatar.setImageResource(R.mipmap.tg_p3_touxiang1_hou);
        } else if (1 == position) {
            ivPicture.setImageResource(R.mipmap.tg_p3_pic2);
            ivAvatar.setImageResource(R.mipmap.tg_p3_touxiang2_zhao);
        } else if (2 == position) {
            ivPicture.setImageResource(R.mipmap.tg_p3_pic3);
            ivAvatar.setImageResource(R.mipmap.tg_p3_touxiang3_liu);
        }


        // The ViewPager requires the page to be added to the container before it is returned.
        container.addView(view);


        return view;
    }


}
