package pritator.jx.yt.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.ServerRule;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, launches
 * the app in its host from the manifest's launcher activity, lets the splash run, then prints the
 * screen it reaches (the activity and the text of its visible views) and writes a screenshot of
 * it. -Dyt.login=ID:PASSWORD seeds a login (the agreement accepted, a seeded person signed in),
 * which reaches the main screen's home tab; without it the app starts as on a first run.
 * -Dyt.start=pos launches the POS terminal's start, PosMainActivity, instead of the launcher.
 * -Dyt.screenshot=FILE names the picture (default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String login = System.getProperty("yt.login", "");
        if (login.contains(":")) {
            StartChainTest.storeLogin(server, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
        }
        System.out.println("stand-in server: " + server.server.url() + (login.contains(":") ? ", signed in: " + login.substring(0, login.indexOf(':')) : ""));

        Intent launch = "pos".equals(System.getProperty("yt.start"))
                ? new Intent().setClassName(app, "pritator.jx.yt.pos.PosMainActivity")
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(launch);
        System.out.println("launched " + screen.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = launch(next);
        }
        // let the screen's first requests come back
        long end = System.currentTimeMillis() + 3000;
        ServerRule.await(() -> System.currentTimeMillis() >= end);

        View root = screen.getWindow().getDecorView();
        System.out.println("screen reached: " + screen.getClass().getName());
        printTexts(root, "  ");

        File file = new File(System.getProperty("yt.screenshot", "target/start-screen.png"));
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath() + " (" + width + "x" + height + ")");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The text of every TextView on the screen (the hint of an empty one), in layout order. */
    private static void printTexts(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + shown.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
