/*
 * Adapts PictureSelector's ImageEngine calls to Glide requests through one shared instance. Plain
 * loads go straight into the ImageView. Folder and grid thumbnails are decoded at a fixed size and
 * center-cropped, and GIFs load as animations. The preview load decodes a bitmap and sends it to
 * the long-image view when that view is visible, or else to the ordinary ImageView, with the
 * callback's show and hide loading calls around the load.
 */
package properties.a181.com.a181.newPro.utils.gilde;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's picture loading, done with Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Created on the first call and reused after that; synchronized, so two threads calling at
     * once get the same instance.
     */
    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long picture (PictureSelector then shows longImageView instead of imageView)
     * goes into the zoomable long-image view.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The callback is optional; the four-argument overload passes null.
        if (callback != null) {
            callback.onShowLoading();
        }
        // The load is forced to a Bitmap because the long-image view takes a bitmap wrapped by
        // ImageSource.cachedBitmap, not a Drawable.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource == null) {
                    return;
                }
                // The visible view wins. The long view gets zoom and quick scale switched on
                // before it receives the image, and the ordinary view is left untouched.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // view is the ImageView handed to the ImageViewTarget, which is the imageView
                    // argument.
                    view.setImageBitmap(resource);
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The super call lets ImageViewTarget show the error drawable; the loading
                // indicator is then hidden as it is on success.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // No callback, so no loading indicator is shown or hidden.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180 by 180 px and center-cropped, so large photos are not
        // decoded at full size for small covers.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use 200 by 200 px with a center crop, filling each square cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
