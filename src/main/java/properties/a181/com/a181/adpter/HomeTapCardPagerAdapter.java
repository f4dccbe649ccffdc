/*
 * Feeds a ViewPager of topic cards that loops by reporting 100 copies of the topic list. Each page
 * position is mapped to a topic with modulo. `getStartPosition` points to the middle, so the user
 * can swipe a long way in either direction. Each page is inflated, its image is loaded with Glide,
 * and a click reports the page's own, unmapped position. `cardViews` holds one slot per topic,
 * filled when a page is created and cleared when it is destroyed. `addTopics` grows both lists
 * together so that slot exists.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.NewMainTop;

public class HomeTapCardPagerAdapter extends PagerAdapter {
    private List<NewMainTop.SpecialTopicBean> topics = new ArrayList<>();
    /** 用来保存cardView */
    private List<CardView> cardViews = new ArrayList<>();

    private Context context;

    public HomeTapCardPagerAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        // With 4 topics the pager has 400 pages. With none it has 0, so no page is created and the
        // modulo in `instantiateItem` never divides by zero.
        return topics.size() * 100;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // `instantiateItem` returns the inflated view itself as the page key.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView((View) object);
        // Clears the slot of the topic this page showed, found by the same modulo as
        // `instantiateItem`.
        cardViews.set(position % topics.size(), null);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // With 4 topics, page 203 shows topic 3.
        int realPosition = position % topics.size();
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_home_top_card, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCardItemClickListener != null){
                    // Reports the page position, not the topic index. Callers map it with
                    // `getTopic`.
                    onCardItemClickListener.onCardItemClick(position);
                }
            }
        });
        container.addView(view);
        //绑定数据
        bindCard(topics.get(realPosition), view);

        CardView cardView = view.findViewById(R.id.cardView);
        // `set` needs an existing slot, which holds as long as `addTopics` has given every topic a
        // placeholder.
        cardViews.set(realPosition, cardView);
        return view;
    }

    public void addTopics(List<NewMainTop.SpecialTopicBean> newtopics){
        topics.addAll(newtopics);
        for(int i = 0;i<newtopics.size();i++){
            // One null placeholder per new topic keeps `cardViews` the same size as `topics`.
            cardViews.add(null);
        }
    }

    public NewMainTop.SpecialTopicBean getTopic(int position){
        // Accepts page positions, so `getTopic(203)` with 4 topics returns topic 3. An empty list
        // makes the modulo divide by zero.
        return topics.get(position % topics.size());
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 38% of the pager's width, so about 2.6 cards show at once.
        return 0.38f;
    }

    /** 起始位置 */
    public int getStartPosition(){
        // With 4 topics this returns 200. That maps to topic 0 and leaves 200 pages on each side.
        return 50 * topics.size();
    }

    /**
     * 绑定数据
     **/
    private void bindCard(Object topic, View itemView){
        // Callers pass a `SpecialTopicBean`, and any other type fails this cast.
        NewMainTop.SpecialTopicBean itemData= (NewMainTop.SpecialTopicBean)topic;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.item_iv);
        Glide.with(context).load(GlobalVar.IMG_URL+itemData.getImage()).apply(new RequestOptions().error(R.mipmap.v_error_item)).into(imageView);
    }

    public interface OnCardItemClickListener{
        void onCardItemClick(int position);
    }

    private OnCardItemClickListener onCardItemClickListener;

    public void setOnCardItemClickListener(OnCardItemClickListener itemClickListener){
        onCardItemClickListener = itemClickListener;
    }
}
