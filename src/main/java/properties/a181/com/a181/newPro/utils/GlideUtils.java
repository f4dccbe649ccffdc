/*
 * Loads images into views with Glide. Each url is treated as a path and prefixed with the API base
 * URL from ApiEnvironmentConfig. The circular variant crops to a circle and shows
 * R.mipmap.v_error_item when loading fails.
 */
package properties.a181.com.a181.newPro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;

import properties.a181.com.a181.R;

public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Plain string concatenation, so base "…/api/" and path "a.jpg" give "…/api/a.jpg"; a full
        // URL would be prefixed too.
        Glide.with(context).load(ApiEnvironmentConfig.getBaseUrl() + url).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        RequestOptions requestOption = RequestOptions
                .bitmapTransform(new CircleCrop())
                .circleCrop()
                .error(R.mipmap.v_error_item);

        // Uses the API base URL, not the image base URL that CommonConfigUtils offers.
        Glide.with(context).load(ApiEnvironmentConfig.getBaseUrl() + url).apply(requestOption).into(imageView);
    }

}
