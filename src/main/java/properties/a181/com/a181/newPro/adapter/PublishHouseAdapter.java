/*
 * Renders a house-publishing form in a RecyclerView with two row types: a label-and-value row and
 * the same row with a tag strip. convert dispatches on view type. bindTextItem lays out the label,
 * the required star, either an arrow or a unit, and the value, shown either read-only or as an
 * editable field. For editable rows it writes typed text back into the bean at the holder's
 * current position. bindFlowLayout fills the tag strip from the bean's list. For tag rows, the
 * settings object comes from getBeanFlowLayout, which is typed as a TextDialog.
 */
package properties.a181.com.a181.newPro.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evsavia.toollibrary.flowlayoutlibrary.FlowLayoutAdapter;
import com.evsavia.toollibrary.flowlayoutlibrary.FlowLayoutScrollView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.newPro.bean.PublishHouseBean;
import properties.a181.com.a181.newPro.utils.StringUtils;

public class PublishHouseAdapter extends BaseMultiItemQuickAdapter<PublishHouseBean, BaseViewHolder> {
    /**
     * Registers a layout for each of the two row types; convert binds only these two.
     */
    public PublishHouseAdapter(List<PublishHouseBean> data) {
        super(data);
        addItemType(PublishHouseBean.TEXT_DIALOG, R.layout.view_txt_dialog_item);
        addItemType(PublishHouseBean.FLOWLAYOUT, R.layout.item_house_source_submit_feature);


    }
    /**
     * Hides the tag strip when the bean, its flow-layout settings or their list is missing.
     * Otherwise it sets a new FlowLayoutAdapter over the bean's list on every bind, with each tag
     * showing its dictName.
     */
    private void bindFlowLayout(BaseViewHolder holder, PublishHouseBean bean) {
        FlowLayoutScrollView flowLayoutScrollView = holder.getView(R.id.flow_layout_scroll_view);
        if (bean == null || bean.getBeanFlowLayout() == null || bean.getBeanFlowLayout().getFlowLayoutList() == null) {
            flowLayoutScrollView.setVisibility(View.GONE);
            return;
        } else {
            flowLayoutScrollView.setVisibility(View.VISIBLE);
            flowLayoutScrollView.setAdapter(new FlowLayoutAdapter<FilterConditionBean>(bean.getBeanFlowLayout().getFlowLayoutList()) {
                //设置布局内容
                @Override
                public void convert(ViewHolder holder, int position, FilterConditionBean item) {
                    holder.setText(R.id.tv,item.getDictName());
                }

                //设置布局id
                @Override
                public int getLayoutId(int position, FilterConditionBean item) {
                    return R.layout.item_flowlayout_content;
                }

                //对单个条目点击事件的监听
                @Override
                public void onItemClick(int position, FilterConditionBean item) {
                    // A tapped tag passes its position to the flow adapter's removeItem.
                    removeItem(position);
                }

            });
        }
    }

    /**
     * Chooses the settings object by view type: getTextDialog for plain rows and getBeanFlowLayout
     * for tag rows. If that object is null, the recycled views keep whatever they showed from
     * their previous bind.
     */
    private void bindTextItem(BaseViewHolder holder, PublishHouseBean bean) {
        PublishHouseBean.TextDialog textDialog = null;
        if (holder.getItemViewType() == PublishHouseBean.TEXT_DIALOG) {
            textDialog = bean.getTextDialog();
        } else if (holder.getItemViewType() == PublishHouseBean.FLOWLAYOUT) {
            textDialog = bean.getBeanFlowLayout();
        }
        if (textDialog == null) {
            return;
        }
        ImageView imgRight = holder.getView(R.id.img_right);
        TextView tvUnit = holder.getView(R.id.tv_unit);
        TextView starTxt = holder.getView(R.id.needless_tv_star);
        TextView name = holder.getView(R.id.item_name_tv);
        TextView tvContent = holder.getView(R.id.tv_content);
        EditText edtContent = holder.getView(R.id.edt_content);

        boolean isTxt = textDialog.isContentTv();
        boolean isStar = textDialog.isStarIc();
        boolean isRight = textDialog.isArrowIc();
        String unit = textDialog.getUnit();
        String hintTxt = textDialog.getHintText();
        String itemName = textDialog.getItemName();
        int inputType = textDialog.getInputType();

        name.setText(itemName);
        // INVISIBLE, unlike GONE, keeps the star's space in the layout even when the field is
        // optional.
        starTxt.setVisibility(isStar ? View.VISIBLE : View.INVISIBLE);
        if (isTxt) {
            tvContent.setVisibility(View.VISIBLE);
            edtContent.setVisibility(View.GONE);

            tvContent.setHint(hintTxt);

            // The value's right edge is re-anchored to whichever trailing view is shown, with an
            // 11dp gap. When neither the arrow nor the unit shows, these params keep the anchor
            // left by an earlier bind of this recycled view.
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvContent.getLayoutParams();
            // The arrow takes priority over the unit, so the unit view is hidden when the
            // arrow shows.
            if (isRight) {
                //保留边距

                imgRight.setVisibility(View.VISIBLE);
                tvUnit.setVisibility(View.GONE);
                layoutParams1.rightToLeft = R.id.img_right;
                layoutParams1.rightMargin = SizeUtils.dp2px(11);
            } else {
                imgRight.setVisibility(View.GONE);

                if (StringUtils.isNotEmpty(unit)) {
                    tvUnit.setText(unit);
                    tvUnit.setVisibility(View.VISIBLE);
                    layoutParams1.rightToLeft = R.id.tv_unit;
                    layoutParams1.rightMargin = SizeUtils.dp2px(11);
                } else {
                    tvUnit.setVisibility(View.GONE);
                }
            }
            // Content is always written, so an empty value clears the text
            // here.
            tvContent.setText(textDialog.getContentStr());


        } else {
            tvContent.setVisibility(View.GONE);
            edtContent.setVisibility(View.VISIBLE);
            edtContent.setHint(hintTxt);
            // A value of -1 means no input type was set, so plain text is used. Any other value,
            // such as InputType.TYPE_CLASS_NUMBER, is passed through unchanged.
            edtContent.setInputType(inputType == -1 ? InputType.TYPE_CLASS_TEXT : inputType);
            edtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The bean is looked up by the holder's layout position at the moment of
                    // typing, not by the item captured at bind time. The settings object is chosen
                    // again by view type so that it matches the one bound.
                    PublishHouseBean current = getData().get(holder.getLayoutPosition());
                    (holder.getItemViewType() == PublishHouseBean.FLOWLAYOUT ? current.getBeanFlowLayout() : current.getTextDialog()).setContentStr(s.toString());
                }
            });
            // Applies the same arrow-or-unit anchoring as the read-only branch, this time to the
            // edit field.
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) edtContent.getLayoutParams();

            if (isRight) {
                //保留边距

                imgRight.setVisibility(View.VISIBLE);
                tvUnit.setVisibility(View.GONE);
                layoutParams2.rightToLeft = R.id.img_right;
                layoutParams2.rightMargin = SizeUtils.dp2px(11);
            } else {
                imgRight.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(unit)) {
                    tvUnit.setText(unit);
                    tvUnit.setVisibility(View.VISIBLE);
                    layoutParams2.rightToLeft = R.id.tv_unit;
                    layoutParams2.rightMargin = SizeUtils.dp2px(11);
                } else {
                    tvUnit.setVisibility(View.GONE);
                }
            }
            // This runs after the watcher is attached, so the call fires afterTextChanged and
            // stores the same string back into the bean.
            edtContent.setText(textDialog.getContentStr());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PublishHouseBean item) {
        // Tag rows run both binders, because their layout holds the label-row views as well as the
        // tag strip.
        int type = holder.getItemViewType();
        if (type == PublishHouseBean.TEXT_DIALOG) {
            bindTextItem(holder, item);
        } else if (type == PublishHouseBean.FLOWLAYOUT) {
            bindTextItem(holder, item);
            bindFlowLayout(holder, item);
        }
    }
}
