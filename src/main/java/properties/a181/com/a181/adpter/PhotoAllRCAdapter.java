/*
 * Shows a house's pictures from NewHouseDetailItem, one image per row. onCreateViewHolder inflates
 * the row, keeps the context for Glide and makes the adapter its click listener. onBindViewHolder
 * tags the row with its position and loads the picture. onClick passes that position to the
 * listener, if one is set.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewHouseDetailItem;

public class PhotoAllRCAdapter extends RecyclerView.Adapter<PhotoAllRCAdapter.ViewHolder> implements View.OnClickListener {
    private List<NewHouseDetailItem.PicAll.PicListEntity> pictures = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public PhotoAllRCAdapter(List<NewHouseDetailItem.PicAll.PicListEntity> pictures) {
        this.pictures = pictures;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int j) {
        viewHolder.itemView.setTag(j);
        // The URL joins the base, the parent folder and the file name with a slash, e.g. parent
        // "a/b" and file "c.jpg" give the base plus "a/b/c.jpg". The loading image shows until the
        // picture arrives, and the error image shows if the load fails.
        Glide.with(context).load(GlobalVar.IMG_URL + pictures.get(j).getParentPath() + "/" + pictures.get(j).getFileName()).apply(new RequestOptions()
                .error(R.mipmap.v_error_item)
                .placeholder(R.mipmap.v_loading_item))
                .into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        // The constructor argument replaces the initial empty list, so a null argument makes this
        // throw.
        return pictures.size();
    }

    @Override
    public void onClick(View view) {
        if (null != itemClickListener) {
            // The position is the one stored in the tag at the last bind of this row.
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rc_photo_all, viewGroup, false);
        // This must be set before any bind, because Glide.with(context) uses it.
        context = viewGroup.getContext();
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_title);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
