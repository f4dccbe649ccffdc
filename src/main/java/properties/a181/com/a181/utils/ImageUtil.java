package properties.a181.com.a181.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import properties.a181.com.a181.BaseApplication;

/**
 * List dividers drawn with a drawable, and pictures saved to the app's picture folder: taken
 * photos compressed before upload, bitmaps saved for sharing.
 */
public class ImageUtil {
    private static final int MAX_SIDE = 1280;

    /** the app's picture folder (under its own files, so no storage permission is needed) */
    static File imageDir(Context context) {
        File dir = context.getExternalFilesDir("image");
        return dir != null ? dir : new File(context.getFilesDir(), "image");
    }

    /**
     * A vertical list's divider, drawn with the given drawable (its height gives the gap).
     */
    public static RecyclerView.ItemDecoration createDivider(Context context, int drawableRes) {
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        return decoration;
    }

    public static RecyclerView.ItemDecoration createDividerDecoration(Context context, int drawableRes) {
        return createDivider(context, drawableRes);
    }

    public static RecyclerView.ItemDecoration createItemDecoration(Context context, int drawableRes) {
        return createDivider(context, drawableRes);
    }

    public static RecyclerView.ItemDecoration getDividerDecoration(Context context, int drawableRes) {
        return createDivider(context, drawableRes);
    }

    public static RecyclerView.ItemDecoration getDividerItemDecoration(Context context, int drawableRes) {
        return createDivider(context, drawableRes);
    }

    public static RecyclerView.ItemDecoration getItemDecoration(Context context, int drawableRes) {
        return createDivider(context, drawableRes);
    }

    /** makes the picture folder */
    public static void prepareImageDir() {
        imageDir(BaseApplication.getContext()).mkdirs();
    }

    public static void prepareStorage() {
        prepareImageDir();
    }

    /**
     * Saves the bitmap as JPEG in the picture folder; its path, or null when it cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return writeJpeg(imageDir(context), bitmap, 100);
    }

    /**
     * A copy of the photo at path, at most 1280 pixels on its longer side and JPEG of quality 80,
     * in the picture folder; its path, or null when the photo cannot be read or written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() * MAX_SIDE / longer),
                    Math.max(1, bitmap.getHeight() * MAX_SIDE / longer), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        prepareImageDir();
        return writeJpeg(imageDir(BaseApplication.getContext()), bitmap, 80);
    }

    private static String writeJpeg(File dir, Bitmap bitmap, int quality) {
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
