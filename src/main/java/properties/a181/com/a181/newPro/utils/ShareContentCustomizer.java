/*
 * Shows a toast on the activity's UI thread when a Sina Weibo share's text is longer than 144
 * characters. The share parameters are left as they are.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

//新浪微博分享的字数问题
class ShareContentCustomizer implements ShareContentCustomizeCallback
{
    /**
     * Serves as the toast context and the route to the UI thread. It must be assigned before a
     * Weibo share reaches onShare.
     */
    Activity activity;
    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

        if (Wechat.NAME.equals(platform.getName())) {

        }
        if (SinaWeibo.NAME.equals(platform.getName()))
        {
            String text = paramsToShare.getText();
            // getText() is dereferenced directly, so a Weibo share must carry non-null text.
            // length() counts UTF-16 chars.
            if (text.length() > 144)
            {
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "分享长度不能超过140个字",Toast.LENGTH_SHORT).show();
                });
            }
        }
        if (QQ.NAME.equals(platform.getName())) {

        }
        if (QZone.NAME.equals(platform.getName())) {

        }

    }
}
