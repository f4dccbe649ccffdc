/*
 * Shows a list of second-hand houses, one row per SecondHouseDetail. Each row holds the name, a
 * type and layout summary, price, city, a rounded main picture and up to three feature labels.
 * Rows are inflated from the house list layout only when the base adapter returns no holder. The
 * Context saved then is reused during binding to load images and build the feature labels. Row
 * clicks come to this adapter, which passes the view and its Integer tag to an optional listener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseRecycleViewAdapter;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.entity.SecondHouseDetail;
import properties.a181.com.a181.utils.GlideRoundTransform;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class SecondHouseListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private List<SecondHouseDetail> items;
    /**
     * Set in onCreateViewHolder; binding needs it for Glide and for creating feature labels.
     */
    private Context context;

    public SecondHouseListRecycleViewAdapter(List<SecondHouseDetail> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int one);
    }

    private OnItemClickListener onItemClickListener = null;

    /*
     * 创建OnItemClickListener公开接口
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {

        // Empty data gives no rows. Otherwise one position past the data is counted, e.g. 4 houses
        // give 5.
        if (items.size() == 0) {
            return items.size();
        }
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof SecondHouseListRecycleViewAdapter.ViewHolder) {
            SecondHouseDetail secondHouseDetail = items.get(position);
            // A null entry skips every step below, so the holder keeps whatever it showed before.
            if (secondHouseDetail != null){
            Log.e("ss", items.size() + "adapter");
            if (StringUtils.isNotEmpty(secondHouseDetail.getSecondHouseName())) {
                ((ViewHolder) holder).tvName.setText(secondHouseDetail.getSecondHouseName());
            } else {
                ((ViewHolder) holder).tvName.setText("");
            }
            // Builds the summary line, e.g. type name X, 3 bedrooms, 2 saloons and area 89 give
            // "X|3室2厅 |89㎡". It is written only when the type name passes the check, and cleared
            // otherwise.
            if (StringUtils.isNotEmpty(secondHouseDetail.getPropertyTypeName())) {
                ((ViewHolder) holder).tvType.setText(secondHouseDetail.getPropertyTypeName()+"|"+secondHouseDetail.getBedroom()+"室"+""+secondHouseDetail.getSaloon()+"厅"+" |"+secondHouseDetail.getArea()+"㎡");
            } else {
                ((ViewHolder) holder).tvType.setText("");
            }
            ((ViewHolder) holder).tvPrice.setText(secondHouseDetail.getRmbPrice()+"");
            ((ViewHolder) holder).tvSearchType.setText(secondHouseDetail.getCity());

            // The main picture URL is GlobalVar.IMG_URL plus the picture path, centre-cropped and
            // rounded with radius 6, with an error image if loading fails.
            Glide.with(context).load(GlobalVar.IMG_URL + secondHouseDetail.getMainPic()).apply(new RequestOptions().error(R.mipmap.v_error_item).centerCrop().transform(new GlideRoundTransform(context, 6))).into(((ViewHolder) holder).ivContent);
            List<NewHouseDetailItem.DataTypeListEntity> dataTypeList = secondHouseDetail.getFeaturesList();
                // The feature container is emptied before labels are added because holders are
                // reused. Without it, a rebound row would keep the previous house's labels and add
                // more.
                Log.e("ss", "(holder.llFeatures.getChildCount()"+((ViewHolder) holder).llFeatures.getChildCount());
            ((ViewHolder) holder).llFeatures.removeAllViews();
            // A null or empty feature list leaves the container empty.
            if (dataTypeList != null && dataTypeList.size() > 0) {
                // at most the first three features are shown
                for (int i = 0; i < dataTypeList.size(); i++) {
                    // Entries with an empty name are skipped but still count toward the limit,
                    // e.g. names A, empty, B, C show only A and B.
                    if (i < 3) {
                        NewHouseDetailItem.DataTypeListEntity dataTypeListEntity = dataTypeList.get(i);
                        // The three index branches each build the same label, a GaryTextView with
                        // the small parameter; only the index differs.
                        if (i == 0) {
                            if (StringUtils.isNotEmpty(dataTypeListEntity.getDicName())) {
                                GaryTextView garyTextView = new GaryTextView(context);
                                garyTextView.setText(dataTypeListEntity.getDicName());
                                garyTextView.setParam("small");
                                ((ViewHolder) holder).llFeatures.addView(garyTextView);
                            }
                        } else if (i == 1) {
                            if (StringUtils.isNotEmpty(dataTypeListEntity.getDicName())) {
                                GaryTextView garyTextView = new GaryTextView(context);
                                garyTextView.setText(dataTypeListEntity.getDicName());
                                garyTextView.setParam("small");
                                ((ViewHolder) holder).llFeatures.addView(garyTextView);
                            }

                            dataTypeListEntity.getDicName();
                        } else if (i == 2) {
                            if (StringUtils.isNotEmpty(dataTypeListEntity.getDicName())) {
                                GaryTextView garyTextView = new GaryTextView(context);
                                garyTextView.setText(dataTypeListEntity.getDicName());
                                garyTextView.setParam("small");
                                ((ViewHolder) holder).llFeatures.addView(garyTextView);
                            }
                        }

                    } else {
                        break;
                    }

                }
            }
            }
        }
    }

    /**
     * itemViews接口响应
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Clicks are dropped while no listener is set, and the tag must hold an Integer.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }


    /**
     * 关键，在这里进行了不同的UI返回
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter is asked first. A non-null holder from it is discarded and requested
        // again, and only a null result leads to inflating a house row here.
        if (super.onCreateViewHolder(parent, viewType) == null) {
            // 在这里进行了不同的UI返回
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_list, parent, false);
            context = parent.getContext();
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_item)
        ImageView ivContent;
        @BindView(R.id.ll_features)
        WarpLinearLayout llFeatures;
        @BindView(R.id.tv_search_type)
        TextView tvSearchType;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through the generated ViewHolder binding, which needs each id to be
            // present in the row layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }

}
