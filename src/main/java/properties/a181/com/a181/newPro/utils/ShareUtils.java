/*
 * Builds share payloads for videos, several kinds of house listing and lease apartments, then
 * opens the OnekeyShare panel. Each share* method null-checks its entity, joins its label or
 * data-type names into a comma-separated message and builds the link. It then hands title,
 * message, link and image to share or shareWithCallback. Those two set up the same panel;
 * shareWithCallback also forwards the SDK's success and failure results to a caller's
 * ShareCallBack on the UI thread, before the toast. Callers reach one shared instance through
 * getInstance.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import java.util.HashMap;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.entity.NewSecondHouseDetail;
import properties.a181.com.a181.entity.UsedHouseDetailBean;
import properties.a181.com.a181.entity.VideoDetail;
import properties.a181.com.a181.newPro.bean.BeanLesaseHouse;
import properties.a181.com.a181.utils.BitmapUtils;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.utils.MyToastUtils;

public class ShareUtils {

    /**
     * Result hook for shareWithCallback. Both methods run on the UI thread before the matching
     * toast; there is no cancel hook because cancellation is ignored.
     */
    public interface ShareCallBack {
        void onComplete(Platform platform, int i, HashMap<String, Object> hashMap);

        void onError(Platform platform, int i, Throwable throwable);
    }

    /**
     * Class initialization creates the single instance once, at the holder's first use.
     */
    public static class ShareUtilsHelper {
        private static ShareUtils instance = new ShareUtils();
    }

    /**
     * Every call returns the same object held by ShareUtilsHelper.
     */
    public synchronized static final ShareUtils getInstance() {
        return ShareUtilsHelper.instance;
    }

    /**
     * Private, so the only instance is the one the holder creates.
     */
    private ShareUtils() {
    }

    /**
     * Shares a video with its data-type names as the message and its share URL plus id as the
     * link. A null detail makes the call a silent no-op.
     */
    public void shareVideo(final Activity activity, VideoDetail videoDetail) {
        if (videoDetail == null) {
            return;
        }
        String title = "";
        String msg = "";
        String url = "";
        String pic = "";
        StringBuffer buffer = new StringBuffer();
        title = videoDetail.getTitle();
        List<VideoDetail.DataTypeListEntity> dataTypeList = videoDetail.getDataTypeList();
        pic = videoDetail.getImage();
        StringBuilder builder = new StringBuilder();
        // Joins names with commas and no spaces, e.g. ["A","B","C"] gives "A,B,C". A null or empty
        // list leaves the message empty.
        if (dataTypeList != null) {
            for (int i = 0; i < dataTypeList.size(); i++) {
                if (i == 0) {
                    builder.append(dataTypeList.get(i).getDicName());
                } else {
                    builder.append("," + dataTypeList.get(i).getDicName());
                }
            }
        }
        msg = builder.toString();
        // The id is appended straight after the share URL, e.g. ".../detail/" and 7 give
        // ".../detail/7", so the prefix has to carry its own separator.
        url = videoDetail.getShareUrl() + videoDetail.getId();
        share(activity, title, msg, url, pic);
    }

    //分享二手房子
    public void shareUsedHouse(final Activity activity, UsedHouseDetailBean usedHouseDetailBean, final ShareCallBack shareCallBack) {
        // A null bean returns without opening the panel or calling shareCallBack.
        if (usedHouseDetailBean == null) {
            return;
        }
        String title = "";
        String msg = "";
        String url = "";
        String pic = "";

        title = usedHouseDetailBean.getApartmentName();

        // Fixed secondhand detail page with the bean id appended. The labels are plain values,
        // joined into the message the same way as in shareVideo.
        url = "https://wap.property-app.example/houses/secondhand/detail/" + usedHouseDetailBean.getId();
        StringBuilder builder = new StringBuilder();
        pic = usedHouseDetailBean.getCoverImageUrl();
        if (usedHouseDetailBean.getLabel() != null) {
            for (int i = 0; i < usedHouseDetailBean.getLabel().size(); i++) {
                if (i == 0) {
                    builder.append(usedHouseDetailBean.getLabel().get(i));
                } else {
                    builder.append("," + usedHouseDetailBean.getLabel().get(i));
                }
            }
        }
        msg = builder.toString();
        shareWithCallback(activity, title, msg, url, pic, shareCallBack);
    }

    /**
     * @param activity
     * @param type             0:新房，1:二手房
     * @param title
     * @param msg              会被数据类型名称替换
     * @param newHouseDetail
     * @param secondHouseDetail
     */
    public void shareNewHouse(Activity activity, int type, String title, String msg, NewHouseDetailItem newHouseDetail, NewSecondHouseDetail secondHouseDetail) {
        // Only types 0 and 1 are guarded. Any other type gets past both checks with an empty url
        // and pic and a null list, so the panel opens with an empty link and message and the
        // app-icon image.
        if (type == 0 && newHouseDetail == null) {
            return;
        }
        if (type == 1 && secondHouseDetail == null) {
            return;
        }
        String pic = "";
        String url = "";
        List<NewHouseDetailItem.DataTypeListEntity> dataTypeLists = null;

        if (type == 0) {
            url = newHouseDetail.getShareUrl() + newHouseDetail.getId();
            pic = newHouseDetail.getMainPic();
            dataTypeLists = newHouseDetail.getDataTypeList();
        } else if (type == 1) {
            url = secondHouseDetail.getShareUrl() + secondHouseDetail.getId();
            pic = secondHouseDetail.getMainPic();
            dataTypeLists = secondHouseDetail.getDataTypeList();
        }
        StringBuilder builder = new StringBuilder();
        if (dataTypeLists != null) {
            for (int i = 0; i < dataTypeLists.size(); i++) {
                if (i == 0) {
                    builder.append(dataTypeLists.get(i).getDicName());
                } else {
                    builder.append("," + dataTypeLists.get(i).getDicName());
                }
            }
        }
        msg = builder.toString();
        share(activity, title, msg, url, pic);
    }

    //分享租赁的公寓
    public void shareLeaseHouse(final Activity activity, BeanLesaseHouse.ObjBean objBean, final ShareCallBack  shareCallBack) {
        if (objBean == null) {
            return;
        }
        String title = "";
        String msg = "";
        String url = "";
        String pic = "";

        title = objBean.getName();

        // Lease detail page plus the apartment id. The labels here are objects, so each one
        // contributes its getDicName() value to the comma-joined message.
        url = "https://wap.property-app.example/houseLease/detail/" + objBean.getId();
        StringBuilder builder = new StringBuilder();
        pic = objBean.getCoverImageUrl();
        if (objBean.getLabel() != null) {
            for (int i = 0; i < objBean.getLabel().size(); i++) {
                if (i == 0) {
                    builder.append(objBean.getLabel().get(i).getDicName());
                } else {
                    builder.append("," + objBean.getLabel().get(i).getDicName());
                }
            }
        }
        msg = builder.toString();

        shareWithCallback(activity, title, msg, url, pic, shareCallBack);
    }

    /**
     * Opens the share panel with success and failure toasts only; the caller gets no result back.
     */
    public void share(final Activity activity, String title, String msg, String url, String pic) {
        MyLogUtils.logInfo("分享title:" + title);
        MyLogUtils.logInfo("分享内容msg:" + msg);
        MyLogUtils.logInfo("分享跳转link:" + url);
        MyLogUtils.logInfo("分享图片link::" + pic);
        // A new OnekeyShare is built on each call, so settings never carry over between shares.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(title);
        //分享跳转的链接
        oks.setTitleUrl(url);
        oks.setUrl(url);
        //分享内容
        oks.setText(msg);
        oks.setDisappearShareToast(true);
        //分享的图片，没有图片时使用应用图标
        if (StringUtils.isNotEmpty(pic)) {
            oks.setImageUrl(ApiEnvironmentConfig.getBaseUrl() + pic);
        } else {
            // With no picture, the app icon is decoded, copied with filtering and passed through
            // BitmapUtils.processBitmap. The result is saved to a file whose path goes to the
            // panel, and storage is prepared before each save.
            Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon);
            Bitmap newBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), null, true);
            Bitmap output = BitmapUtils.processBitmap(newBmp);
            ImageUtil.prepareStorage();
            oks.setImagePath(ImageUtil.saveBitmap(activity, output));
        }
        //分享App名称
        oks.setSite(activity.getString(R.string.app_name));
        //分享网址
        oks.setSiteUrl("www.property-app.example");
        // Results are posted to the UI thread before the toast is shown. Cancellation deliberately
        // shows nothing.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(() -> MyToastUtils.showToast(activity, "分享成功"));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                activity.runOnUiThread(() -> MyToastUtils.showToast(activity, "分享失败"));
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // All configuration must be done before show, which displays the panel over the activity.
        oks.show(activity);
    }

    /**
     * Same panel setup as share. shareCallBack must be non-null, because it is dereferenced inside
     * the success and failure runnables.
     */
    public void shareWithCallback(final Activity activity, String title, String msg, String url, String pic, final ShareCallBack shareCallBack) {
        MyLogUtils.logInfo("分享title:" + title);
        MyLogUtils.logInfo("分享内容msg:" + msg);
        MyLogUtils.logInfo("分享跳转link:" + url);
        MyLogUtils.logInfo("分享图片link::" + pic);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(title);
        //分享跳转的链接
        oks.setTitleUrl(url);
        oks.setUrl(url);
        //分享内容
        oks.setText(msg);
        oks.setDisappearShareToast(true);
        //分享的图片，没有图片时使用应用图标
        if (StringUtils.isNotEmpty(pic)) {
            oks.setImageUrl(ApiEnvironmentConfig.getBaseUrl() + pic);
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon);
            Bitmap newBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), null, true);
            Bitmap output = BitmapUtils.processBitmap(newBmp);
            ImageUtil.prepareStorage();
            oks.setImagePath(ImageUtil.saveBitmap(activity, output));
        }
        //分享App名称
        oks.setSite(activity.getString(R.string.app_name));
        //分享网址
        oks.setSiteUrl("www.property-app.example");
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The caller's hook runs before the toast, both on the UI thread, so the hook can
                // update views directly.
                activity.runOnUiThread(() -> {
                    shareCallBack.onComplete(platform,i,hashMap);
                    MyToastUtils.showToast(activity, "分享成功");
                    });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                activity.runOnUiThread(() -> {
                    shareCallBack.onError(platform,i,throwable);
                    MyToastUtils.showToast(activity, "分享失败");
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(activity);
    }
}
