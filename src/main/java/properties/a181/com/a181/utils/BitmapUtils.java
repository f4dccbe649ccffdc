package properties.a181.com.a181.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmaps for sharing (a white ground behind transparent icons, JPEG under 32 KB as share
 * thumbnails take) and the app's folders for saved pictures and downloaded documents.
 */
public class BitmapUtils {
    private static final int MAX_SHARE_BYTES = 32 * 1024;

    /** the folder where pictures for sharing are saved (ImageUtil.saveBitmap) */
    public static String getCacheDirPath(Context context) {
        return ImageUtil.imageDir(context).getAbsolutePath();
    }

    /** the folder for downloaded documents, without a trailing separator */
    public static String getSdPath(Context context) {
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The picture drawn on a white ground, so that transparent parts do not turn black in JPEG.
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return output;
    }

    /**
     * The picture as JPEG of at most 32 KB, lowering the quality and then the size until it fits.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        Bitmap current = processBitmap(bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        current.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_SHARE_BYTES) {
            if (quality > 30) {
                quality -= 20;
            } else {
                current = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() / 2),
                        Math.max(1, current.getHeight() / 2), true);
            }
            out.reset();
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
