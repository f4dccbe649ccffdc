/*
 * Feeds a RecyclerView with new-house rows built from a list of Content objects, and leaves extra
 * positions and holder types to the XBaseRecycleViewAdapter base. onCreateViewHolder lets the base
 * class try first; otherwise it inflates a row, picks its background from the view type and saves
 * the parent's Context. onBindViewHolder then fills the row's views and loads its image with that
 * saved Context. getItemViewType and onBindViewHolder both treat a status of 售罄 as sold out, and
 * row taps reach onClick, which forwards them to the listener set through setOnItemClickListener.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import properties.a181.com.a181.entity.NewHouseDetail;
import properties.a181.com.a181.utils.GlideRoundTransform;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class HouseListRecycleViewAdapter extends XBaseRecycleViewAdapter implements View.OnClickListener {
    private List<NewHouseDetail.Content> contentList;
    /**
     * View-type codes for ordinary and sold-out rows; getItemViewType returns them and
     * onCreateViewHolder picks the row background from them.
     */
    private static int normalViewType = 0;
    private static int selloutViewType = 1;
    private OnItemClickListener onItemClickListener = null;
    private Context context;

    public HouseListRecycleViewAdapter(List<NewHouseDetail.Content> contentList) {
        this.contentList = contentList;
    }

    /**
     * Returns null only when the list is null or empty; a position outside a non-empty list still
     * throws from List.get.
     */
    public NewHouseDetail.Content getItem(int position) {
        if (contentList != null && contentList.size() > 0)
            return contentList.get(position);
        return null;
    }

    /**
     * Once the list has any items this reports one position more than there are items, so the last
     * position has no Content behind it. An empty list reports zero, with no extra row.
     */
    @Override
    public int getItemCount() {
        if (contentList.size() == 0) {
            return contentList.size();
        } else {
            return contentList.size() + 1;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Only holders built as this adapter's ViewHolder are filled; any other holder gets just
        // the base binding above.
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            NewHouseDetail.Content content = contentList.get(position);
            Log.e("ss", contentList.size() + "adapter");
            if (StringUtils.isNotEmpty(content.getName())) {
                itemHolder.tvName.setText(content.getName());
            } else {
                itemHolder.tvName.setText("");
            }
            // The sold-out badge uses the same status test as getItemViewType, and is set back to
            // INVISIBLE otherwise so a recycled row does not keep it.
            if (StringUtils.isNotEmpty(content.getStatus()) && content.getStatus().equals("售罄")) {
                itemHolder.ivSellout.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ivSellout.setVisibility(View.INVISIBLE);
            }
            itemHolder.tvSearchType.setText(content.getAreaName());
            // The type line needs property type, description and status all non-empty; for example
            // Condo, a book value of 45 and Open give Condo|45㎡ |Open, otherwise the line is
            // blanked.
            if (StringUtils.isNotEmpty(content.getPropertyType()) && StringUtils.isNotEmpty(content.getDescription()) && StringUtils.isNotEmpty(content.getStatus())) {
                itemHolder.tvType.setText(content.getPropertyType() + "|" + content.getProjectBook() + "㎡ |" + content.getStatus());
            } else {
                itemHolder.tvType.setText("");
            }
            itemHolder.tvPrice.setText(content.getDescription() + "");
            // context is assigned in onCreateViewHolder. RecyclerView always creates a holder
            // before binding it, so it is set by the time this runs.
            Glide.with(context)
                    .load(GlobalVar.IMG_URL + content.getMainPic())
                    .apply(new RequestOptions()
                            .error(R.mipmap.v_error_item)
                            .centerCrop()
                            .transform(new GlideRoundTransform(context, 6)))
                    .into(itemHolder.ivContent);
            List<NewHouseDetail.Content.FeaturesList> featuresList = content.getHouseTypeList();
            // Old feature chips are removed first, because a recycled row would otherwise keep the
            // previous item's chips and add more.
            itemHolder.llFeatures.removeAllViews();
            if (featuresList != null && featuresList.size() > 0) {
                // At most the first three features are looked at, and each one with a non-empty
                // name adds a small GaryTextView chip, so five features with the second name empty
                // yield two chips.
                for (int i = 0; i < featuresList.size() & i < 3; i++) {
                    NewHouseDetail.Content.FeaturesList features = featuresList.get(i);
                    if (i == 0) {
                        if (StringUtils.isNotEmpty(features.getDicName())) {
                            GaryTextView garyTextView = new GaryTextView(context);
                            garyTextView.setText(features.getDicName());
                            garyTextView.setParam("small");
                            itemHolder.llFeatures.addView(garyTextView);
                        }
                    } else if (i == 1) {
                        if (StringUtils.isNotEmpty(features.getDicName())) {
                            GaryTextView garyTextView = new GaryTextView(context);
                            garyTextView.setText(features.getDicName());
                            garyTextView.setParam("small");
                            itemHolder.llFeatures.addView(garyTextView);

                        }
                    } else if (i == 2) {
                        if (StringUtils.isNotEmpty(features.getDicName())) {
                            GaryTextView garyTextView = new GaryTextView(context);
                            garyTextView.setText(features.getDicName());
                            garyTextView.setParam("small");
                            itemHolder.llFeatures.addView(garyTextView);
                        }
                    }
                }
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The base class decides first. A position it marks as footer must be caught here, because
        // the sold-out test below indexes contentList and the extra position from getItemCount
        // lies past its end.
        if (super.getItemViewType(position) == XBaseRecycleViewAdapter.TYPE_FOOTER) {
            return XBaseRecycleViewAdapter.TYPE_FOOTER;
        }
        if (StringUtils.isNotEmpty(contentList.get(position).getStatus()) && contentList.get(position).getStatus().equals("售罄")) {
            return selloutViewType;
        } else {
            return normalViewType;
        }


    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null from the base class means it does not handle this view type, so a house row is
        // built here.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewHolder == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_list,
                    parent, false);
            // Saved here because onBindViewHolder uses this Context for Glide and for the feature
            // chips.
            this.context = parent.getContext();
            if (viewType == normalViewType) {
                view.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (viewType == selloutViewType) {
                view.setBackgroundColor(context.getResources().getColor(R.color.v_40_transparency));
            }
            // Every row built here sends its taps to this adapter's onClick, not to the holder's
            // own empty onClick.
            view.setOnClickListener(this);
            return new ViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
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
        @BindView(R.id.iv_sellout)
        ImageView ivSellout;      //售罄图片
        @BindView(R.id.tv_search_type)
        TextView tvSearchType;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated ViewBinding class, which requires
            // each id to exist in the row layout.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
