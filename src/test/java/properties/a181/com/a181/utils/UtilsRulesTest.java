/*
 * Robolectric tests pin the output of the app's formatting helpers: date and relative-time labels,
 * number shortening, emptiness checks, keyword highlighting, photo compression and a Glide corner
 * transform, plus one notification tap. Fixed dates come from a cleared Calendar in the default
 * time zone, so the expected strings never depend on when the test runs. Relative-time cases
 * subtract from the current time and add a one-second or one-hour margin, so no case sits on a
 * label boundary.
 */
package properties.a181.com.a181.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import properties.a181.com.a181.newPro.activity.ActivityOwnerInfo;
import properties.a181.com.a181.newPro.utils.ActivityLaunchUtils;
import properties.a181.com.a181.newPro.utils.NumberUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;

/** The format and emptiness rules that lists, details and forms show their values with. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    /**
     * Clearing the calendar zeroes seconds and milliseconds. The month is 1-based here and
     * converted to Calendar's 0-based month, so at(2024, 3, 5, 9, 7) is 5 March 2024 at
     * 09:07:00.000 local time.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void datesShowInTheFormsOfListsAndDetails() {
        long ms = at(2024, 3, 5, 9, 7);
        // With no pattern given, formatDate uses the yyyy-MM-dd form.
        assertEquals("2024-03-05", DateUtils.formatDate(ms));
        assertEquals("2024-03-05 09:07", DateUtils.formatDate(ms, "yyyy-MM-dd HH:mm"));
        assertEquals("2024", DateUtils.format(ms, "yyyy"));
        assertEquals("2024年03月", DateUtils.formatYearMonth(ms));
        assertEquals("03月05日", DateUtils.formatMonthDay(ms));
        // A null time returns a fixed placeholder instead of throwing.
        assertEquals("无", DateUtils.formatMonthDay(null));
        // formatChineseDate takes a yyyy-MM-dd string, not milliseconds.
        assertEquals("2024年03月05日", DateUtils.formatChineseDate("2024-03-05"));
        assertEquals(5, DateUtils.getDay(new java.util.Date(ms)));
        // The newPro package has its own DateUtils, and it must agree with this package's one on
        // the plain date.
        assertEquals("2024-03-05", properties.a181.com.a181.newPro.utils.DateUtils.formatDate(ms));
    }

    @Test
    public void recentTimesShowHowLongAgo() {
        long now = System.currentTimeMillis();
        // Thirty seconds is less than a minute, so it gets the just-now label.
        assertEquals("刚刚", DateUtils.getTimeAgo(now - 30 * 1000L));
        // The extra second keeps the age past five whole minutes even if the clock moves on
        // between reading now and the call; formatTime must give the same kind of label as
        // getTimeAgo.
        assertEquals("5分钟前", DateUtils.formatTime(now - 5 * 60 * 1000L - 1000L));
        assertEquals("3小时前", DateUtils.getTimeAgo(now - 3 * 3600 * 1000L - 1000L));
    }

    @Test
    public void timesADayThreeDaysOrAWeekOldShowThoseLabels() {
        long now = System.currentTimeMillis();
        long day = 24 * 3600 * 1000L;
        // An extra hour past each whole number of days keeps every case clear of the day boundary.
        assertEquals("1天前", DateUtils.getTimeAgo(now - day - 3600 * 1000L));
        assertEquals("3天前", DateUtils.formatTime(now - 3 * day - 3600 * 1000L));
        // At seven days the label switches from a count of days to a fixed week label.
        assertEquals("一周前", DateUtils.getTimeAgo(now - 7 * day - 3600 * 1000L));
        assertEquals("1天前", DateUtils.getRelativeDayLabel(now - day - 3600 * 1000L));
    }

    @Test
    public void anOlderNotificationStillOpensItsOwnPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two notifications are live once the looper has run: the test one, then the one posted by
        // launch.
        ActivityLaunchUtils.getInstance().sendTestNotification(app);
        ActivityLaunchUtils.getInstance().launch(app, "房源已下架");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification older = null;
        // Picks a notification by its Title- prefix; if none matched, older stays null and send()
        // throws NullPointerException.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("Title-")) {
                older = n;
            }
        }
        older.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Tapping the earlier notification still opens owner 10076, so posting the later one did
        // not replace its intent.
        assertEquals(ActivityOwnerInfo.class.getName(), opened.getComponent().getClassName());
        assertEquals("10076", opened.getStringExtra("id"));
    }

    @Test
    public void countsAndPricesAreShortenedAndRounded() {
        // Values below 1000 come back unchanged.
        assertEquals("999", NumberUtils.abbreviate("999"));
        // 1234 becomes 1.2k, keeping one decimal.
        assertEquals("1.2k", NumberUtils.abbreviate("1234"));
        // 1050 shows as 1k, with no .0 decimal.
        assertEquals("1k", NumberUtils.abbreviate("1050"));
        // 20000 switches to the w unit with no decimal.
        assertEquals("2w", NumberUtils.abbreviate("20000"));
        // An empty string and a non-integer like 12.5 both fall back to 0 rather than throwing.
        assertEquals("0", NumberUtils.abbreviate(""));
        assertEquals("0", NumberUtils.abbreviate("12.5"));
        // formatDouble keeps at most two decimals, so 3.14159 gives 3.14.
        assertEquals("3.14", NumberUtils.formatDouble(3.14159));
        // format always shows two decimals, so 35 gives 35.00.
        assertEquals("35.00", NumberUtils.format(35));
        // 1.0E7 prints as plain digits, not in scientific notation.
        assertEquals("10000000", NumberUtils.formatDouble(1.0E7));
    }

    @Test
    public void emptyValuesAreTold() {
        // isNotEmpty is overloaded: strings are checked for length, numbers count zero as empty,
        // and a null Bundle or an empty list counts as empty.
        assertFalse(StringUtils.isNotEmpty(""));
        assertTrue(StringUtils.isNotEmpty("a"));
        assertTrue(StringUtils.isEmpty(null));
        // Whitespace-only text has no content.
        assertFalse(StringUtils.hasContent("  "));
        assertFalse(StringUtils.isNotEmpty(0));
        assertTrue(StringUtils.isNotEmpty(4.9));
        assertFalse(StringUtils.isNotEmpty((Bundle) null));
        assertFalse(StringUtils.isNotEmpty(new ArrayList<String>()));
        assertTrue(StringUtils.isNotEmpty(Collections.singletonList("x")));
    }

    @Test
    public void searchKeywordIsColouredWhereverItOccurs() {
        Application context = RuntimeEnvironment.getApplication();
        // SEA matches both Sea at index 0 and sea at index 10 ("Sea view, " is ten characters), so
        // matching ignores case and every occurrence gets its own span.
        Spanned text = (Spanned) TextViewUtils.highlightKeyword(context, "Sea view, sea breeze", "SEA",
                android.R.color.black, true);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(10, text.getSpanStart(spans[1]));
        // An empty keyword returns null, not the unchanged text.
        assertNull(TextViewUtils.highlightKeyword(context, "Sea view", "", android.R.color.black, true));
    }

    @Test
    public void compressedPhotosAreAtMost1280PixelsOnTheLongerSide() throws Exception {
        // A 2600x20 PNG is written to the cache so the compressor reads a real file; 2600 is over
        // the limit, so the width must come out at exactly 1280.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2600, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // compressImage returns the path of its output file; decoding only its bounds gives the
        // size without loading any pixels.
        BitmapFactory.decodeFile(ImageUtil.compressImage(photo.getPath()), bounds);
        assertEquals(1280, bounds.outWidth);
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, so the alpha of the corners can be
     * read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leftRoundedPicturesKeepTheirRightCornersSquare() {
        Bitmap source = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        // A 100x60 solid red source with radius 20, rounded on the left only. Glide's
        // BitmapPoolAdapter reuses no bitmaps, so the transform draws into new ones.
        Bitmap left = new GlideLeftRoundTransform(null, 20, GlideLeftRoundTransform.CornerType.LEFT)
                .transform(new BitmapPoolAdapter(), source, 100, 60);
        // Both left corners become fully transparent, while both right corners keep the exact
        // source red.
        assertEquals(0, Color.alpha(left.getPixel(0, 0)));
        assertEquals(0, Color.alpha(left.getPixel(0, 59)));
        assertEquals(Color.RED, left.getPixel(99, 0));
        assertEquals(Color.RED, left.getPixel(99, 59));
        // TOP rounds the top corners, so top-right is cut away and bottom-right stays red.
        Bitmap top = new GlideLeftRoundTransform(null, 20, GlideLeftRoundTransform.CornerType.TOP)
                .transform(new BitmapPoolAdapter(), source, 100, 60);
        assertEquals(0, Color.alpha(top.getPixel(99, 0)));
        assertEquals(Color.RED, top.getPixel(99, 59));
    }
}
