package properties.a181.com.a181;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import a181server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host (README "Start"): runs the app in Robolectric with the stand-in server up. From
 * the manifest's launcher it follows the screens the app opens by itself; with -Dscreen=<activity
 * class> (and -Dextras=k=v,..., -Duri=...) it starts from that screen. For each screen it writes
 * N-Name.png under target/screens (-Dscreens) and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    public static void main(String[] args) {
        // As Android reports it, so Retrofit answers on the main looper (the JVM overrides a -D for it).
        System.setProperty("java.vm.name", "Dalvik");
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        // The user allows the storage access the splash asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screen);
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) {
                continue;
            }
            if (kv[1].matches("-?\\d{1,9}")) {
                intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            } else if (kv[1].matches("true|false")) {
                intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        if (!System.getProperty("uri", "").isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(System.getProperty("uri")));
        }
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        for (int n = 1; intent != null && n <= 6; n++) {
            ComponentName target = intent.resolveActivity(app.getPackageManager());
            if (target == null || !target.getPackageName().equals(app.getPackageName())) {
                System.out.println("== leaves the app: " + intent);
                break;
            }
            Class<? extends Activity> cls = Class.forName(target.getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            run(1500);
            show(activity, n, dir);
            intent = null;
            // The screen runs on (the splash counts down) until it opens the next one.
            for (int i = 0; i < 50 && intent == null; i++) {
                run(100);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /** Runs the main looper for the given time, letting the io threads answer meanwhile. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void show(Activity activity, int n, File dir) throws Exception {
        View decor = activity.getWindow().getDecorView();
        File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("== " + png + "\n" + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
