/*
 * Pages through a house's pictures, with an optional video as the first page. getCount follows
 * picList only. When videoUrl is non-empty, page 0 shows one cached DetailVedioVpView in place of
 * the first picture. Other pages each get a new DetailVpView built from their picture, the total
 * and a 1-based number. Page taps go to the listener from setOnItemClickListener, and releaseVideo
 * and isVideoPlaying act on the cached video view.
 */
package properties.a181.com.a181.adpter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.listener.ActionListener;
import properties.a181.com.a181.view.DetailVedioVpView;
import properties.a181.com.a181.view.DetailVpView;

public class ViewPagerAdapter extends PagerAdapter {

    private List<NewHouseDetailItem.PicAll.PicListEntity> picList;
    private Context context;
    private OnItemClickListener itemClickListener = null;
    private String videoUrl = "";
    private DetailVedioVpView videoView;

    public ViewPagerAdapter(Context context, List<NewHouseDetailItem.PicAll.PicListEntity> picList) {

        this.picList = picList;
        this.context = context;
    }

    /**
     * 释放视频资源
     */
    public void releaseVideo() {
        if (videoView != null) {
            videoView.release();
            // Dropping the reference makes the next build of page 0 create a new video view.
            videoView = null;
        }
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default answers POSITION_UNCHANGED, so notifyDataSetChanged after setData
        // keeps pages already built instead of rebuilding them.
        int i = super.getItemPosition(object);
        Log.e("ss","getItemPosition" + i + "videoItem");
        return i;



    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Positions past the list yield null and add nothing.
        if (picList.size() > position) {
            if (StringUtils.isNotEmpty(videoUrl)) {
                if (position == 0) {
                    // The video view is built once and reused, so a page 0 rebuilt after
                    // destroyItem gets the same view back; its click listener keeps the position 0
                    // captured at creation.
                    if (videoView==null){
                        videoView = new DetailVedioVpView(context);
                        videoView.setOnClickListener(new ActionListener() {
                            @Override
                            public void onItemAction(View view, String action) {
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(view, position);
                                }
                            }
                        });
                    }
                    container.addView(videoView);
                    return videoView;
                } else {
                    // Example: with 5 pictures, page 2 is labelled 3 of 5.
                    DetailVpView imgView = new DetailVpView(context, picList.get(position), picList.size(), position + 1);
                    picList.get(position);
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(view, position);
                            }

                        }
                    });
                    container.addView(imgView);
                    return imgView;
                }

            } else {
                DetailVpView imgView = new DetailVpView(context, picList.get(position), picList.size(), position + 1);
                picList.get(position);
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position);
                        }

                    }
                });
                container.addView(imgView);
                return imgView;
            }

        } else {
            return null;
        }

    }


    /**
     * 加载数据源
     */
    public void setData(List<NewHouseDetailItem.PicAll.PicListEntity> images, String videoUrl) {
        // Replaces the list by reference; when building pages, only whether videoUrl is empty is
        // read.
        this.picList = images;
        this.videoUrl = videoUrl;
        notifyDataSetChanged();
    }

    // 定义点击事件的设置函数
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are their own keys (see isViewFromObject), so the object is the view to remove;
        // the cached video view survives removal and can be added again.
        container.removeView((View) object);
    }

    /**
     * Answers false when no video view exists, including after releaseVideo.
     */
    public boolean isVideoPlaying(){
        if (videoView != null) {
            return videoView.isPlaying();
        }
        return false;
    }
}
