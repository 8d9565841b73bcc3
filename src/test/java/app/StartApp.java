package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The README's start command (not a test: run with -Dtest=StartApp). Starts the stand-in backend (with the release
 * settings given as -Drelease.<name>=<value>), then the
 * app as Android would: the Application, then the manifest's launcher activity, following each activity it
 * opens while the main looper runs for a few seconds. Prints the activity on top and the visible texts of its
 * window and of each dialog shown over it, the top one last, and draws them where they lie into target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // the stand-in's release settings, given as -Drelease.<name>=<value>
        List<String> settings = new ArrayList<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("release.")) settings.add(name.substring(8) + "=" + System.getProperty(name));
        }
        BackendServer backend = BackendServer.start(BackendServer.DEFAULT_PORT, settings.toArray(new String[0]));
        try {
            android.content.Context app = RuntimeEnvironment.getApplication();
            // a device always has the sticky battery broadcast
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0));
            // and an Android ID
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a7d9e3b4c60");
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
            Intent next = main.setClassName(app, launcher.activityInfo.name);
            Activity top = null;
            for (int second = 0; second < 10; second++) {
                if (next != null) {
                    top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    System.out.println("started " + top.getClass().getName());
                }
                Thread.sleep(500); // the requests' io threads answer in real time
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(top).getNextStartedActivity();
            }
            // the activity's window, then each window shown over it (its dialogs), the top one last
            View root = top.getWindow().getDecorView();
            WindowManager.LayoutParams rootParams = (WindowManager.LayoutParams) root.getLayoutParams();
            List<View> windows = new ArrayList<>();
            windows.add(root);
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                // an activity's own window lies under the other windows of its token, which stack as added
                if (window != root && ((WindowManager.LayoutParams) window.getLayoutParams()).token == rootParams.token) windows.add(window);
            }
            System.out.println("on top: " + top.getClass().getName());
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : windows) {
                if (window.getVisibility() != View.VISIBLE) continue;
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                if (window != root) System.out.println("dialog over it:");
                printTexts(window);
                // a dialog dims what lies under it, then draws where its window lies on the screen
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                Rect frame = new Rect();
                Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, frame);
                canvas.save();
                canvas.translate(frame.left, frame.top);
                window.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: target/start.png");
        } finally {
            backend.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
