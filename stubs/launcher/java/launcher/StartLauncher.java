package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.preferences.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import me.calnezo.foodhub.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ApiStandIn;

/**
 * The start command (README): runs FoodHub in Robolectric, its host. It starts the API stand-in
 * (which points the app's base URL setting at itself), launches MainActivity, lets the app's calls
 * come back, prints the texts visible on the screen and writes a PNG of the screen. Not a test:
 * JUnitCore runs it from main(), so Robolectric can host the app.
 *
 * System properties: foodhub.onboarded=true starts as a returning user (onboarding passed);
 * foodhub.screenshot = the PNG's path (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartLauncher {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("API stand-in at " + ApiStandIn.start());
        Result result = new JUnitCore().run(StartLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("foodhub.onboarded")) {
            new AppPreferences(ApplicationProvider.getApplicationContext()).sharedPreferences.edit()
                    .putBoolean("ONBOARDING_PASSED", true).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's requests run on background threads and post back to the main looper.
        long until = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Visible texts:");
        printTexts(screen);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("foodhub.screenshot", "target/screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
