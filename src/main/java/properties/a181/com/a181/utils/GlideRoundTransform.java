/*
 * Glide passes the target size to transform. transform center-crops through the pool and paints
 * the crop, through a bitmap shader, as one rounded rectangle. The radius is fixed in pixels when
 * the object is built. equals, hashCode and the disk-cache key depend only on that pixel radius.
 */
package properties.a181.com.a181.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to the target size, then rounds all four corners with
 * a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "properties.a181.com.a181.utils.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // The radius is dp times the display density, for example 5 dp at density 3 gives 15 px.
        // The context is read only here.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The output bitmap has the crop's size and is taken from Glide's pool.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Scaling by 100 keeps two decimals in the hash: a radius of 15.0 adds 1500 to the ID's
        // hash.
        return ID.hashCode() + (int) (radius * 100);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The float prints with its decimals, for example "15.0". The same dp on a screen of
        // another density therefore gets a different cache entry.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
