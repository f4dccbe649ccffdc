/*
 * Glide calls transform with the target size. It center-crops through the pool and paints the
 * crop, through a bitmap shader, as one rounded rectangle. For LEFT or TOP it then paints plain
 * rectangles over the corners that stay square. equals, hashCode and the disk-cache key all depend
 * on radius and corner type. Glide therefore treats instances with the same values as one and
 * shares their cached output.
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
 * Glide transformation: crops the picture to the target size and rounds the corners named by
 * the corner type (the two left ones, the two top ones, or all four) with a radius in pixels;
 * the other corners stay square.
 */
public class GlideLeftRoundTransform extends BitmapTransformation {
    /**
     * This is the fixed prefix of the hash and cache key. If the drawing changes, this must change
     * too, or Glide would reuse pictures cached under the old key.
     */
    private static final String ID = "properties.a181.com.a181.utils.GlideLeftRoundTransform";

    public enum CornerType {
        ALL, LEFT, TOP
    }

    /**
     * The radius is used as given, in pixels, with no density scaling.
     */
    private final int radius;
    private final CornerType cornerType;

    public GlideLeftRoundTransform(Context context, int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The output bitmap comes from Glide's pool rather than a fresh allocation, at the cropped
        // size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP and the source at the output's size, each drawn point takes the source pixel
        // at the same place. Any shape drawn therefore copies the picture there.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // square again the corners that are not rounded
        if (cornerType == CornerType.LEFT) {
            // This is a full-height strip, radius wide, on the right: x 190 to 200 for width 200
            // and radius 10. It covers both right corners.
            canvas.drawRect(new RectF(width - radius, 0, width, height), paint);
        } else if (cornerType == CornerType.TOP) {
            // This is a full-width strip, radius tall, along the bottom, and it squares both
            // bottom corners.
            canvas.drawRect(new RectF(0, height - radius, width, height), paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideLeftRoundTransform && ((GlideLeftRoundTransform) o).radius == radius
                && ((GlideLeftRoundTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // For example, radius 10 with TOP (ordinal 2) adds 100 + 2 to the ID's hash.
        return ID.hashCode() + radius * 10 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The enum prints its name, so radius 10 with LEFT appends "10LEFT" to the ID.
        messageDigest.update((ID + radius + cornerType).getBytes(CHARSET));
    }
}
