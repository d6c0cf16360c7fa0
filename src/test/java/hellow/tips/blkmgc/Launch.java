/*
 * Runs the app in one test as a stand-alone preview: it launches the home screen, waits for the ad
 * strip, then gives pending loads about a second of real time and 2.5 seconds of looper time.
 * print then writes the view tree to stdout, and when screen.png is set the decor view is drawn
 * with native graphics into that PNG file.
 */
package hellow.tips.blkmgc;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The start: mvn -q test -Dtest=Launch [-Dads.url=...] [-Dscreen.png=FILE]. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        // Routes the app's Log output to stdout, so lines such as the interstitial log appear.
        ShadowLog.stream = System.out;
        Red_2 home = HomeScreenTest.launch();
        AdStripTest.strip(home);
        // Ten rounds of 100 ms sleep and 250 ms of looper time let off-thread loads post their
        // results.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        View screen = home.getWindow().getDecorView();
        print(screen, "");
        String png = System.getProperty("screen.png");
        if (png != null) {
            // The window comes from the Config qualifiers, so 411 dp at xxhdpi's factor of 3 gives
            // a bitmap about 1233 pixels wide.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void print(View view, String indent) {
        // Views without an id (View.NO_ID is -1) print none, as they have no resource entry name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
