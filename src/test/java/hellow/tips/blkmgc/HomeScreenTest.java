/*
 * Checks that the launcher intent opens Red_2 and that its 12-row home list shows each name with
 * an icon, rows 0 to 10 opening their topic screens and row 11 opening nothing; launch is shared
 * by the other tests.
 */
package hellow.tips.blkmgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Starts the activity that the manifest's launch intent names, as the launcher does. */
    static Red_2 launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails fast if the manifest's launch intent names another activity.
        assertEquals(Red_2.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the activity visible.
        return Robolectric.buildActivity(Red_2.class, intent).setup().get();
    }

    @Test
    public void launcherOpensRed2WhoseRowsOpenTheirTopics() {
        Red_2 home = launch();
        // InterstitialAd.show logs under this tag, so one entry means the launch showed exactly
        // one interstitial.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        ListView list = home.findViewById(R.id.list);
        assertEquals(12, list.getAdapter().getCount());
        Class<?>[] topics = {Red1AG.class, Redt2.class, Red3AC.class, Red4A.class, Red5A.class, Red7X.class,
                Red8V.class, Red9Z.class, Red22C.class, Red12.class, Red13B.class};
        for (int i = 0; i < 12; i++) {
            // A null convertView makes the adapter inflate a fresh row for each index.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(home.itemname[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());

            list.performItemClick(row, i, i);
            // getNextStartedActivity consumes the intent, so row 11's null proves its click starts
            // nothing.
            Intent started = shadowOf(home).getNextStartedActivity();
            if (i < 11) {
                assertEquals(topics[i].getName(), started.getComponent().getClassName());
            } else {
                assertNull(started);
            }
        }
    }
}
