/*
 * Checks the eleven topic screens against the string arrays each reads, and the details screen
 * against the two extras it shows. The first test builds each screen in turn, compares its rows
 * with the headline array, taps row 1 and checks the intent carries index 1 of both arrays under
 * mac and mac_details.
 */
package hellow.tips.blkmgc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachTopicListsItsHeadlinesAndOpensTheDetailsOfATappedRow() {
        // Each entry pairs a screen class with its headline and details array ids, in the order
        // the home rows open them.
        Object[][] topics = {{Red1AG.class, R.array.aa1, R.array.ab2}, {Redt2.class, R.array.a2, R.array.b2},
                {Red3AC.class, R.array.a3, R.array.b3}, {Red4A.class, R.array.a4, R.array.b4},
                {Red5A.class, R.array.a5, R.array.b5}, {Red7X.class, R.array.a7, R.array.b7},
                {Red8V.class, R.array.a8, R.array.b8}, {Red9Z.class, R.array.a9, R.array.b9},
                {Red22C.class, R.array.a22a, R.array.a22b}, {Red12.class, R.array.a12, R.array.b12},
                {Red13B.class, R.array.a13, R.array.b13}};
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int t = 0; t < topics.length; t++) {
            Activity screen = Robolectric.buildActivity((Class<Activity>) topics[t][0]).setup().get();
            // The interstitial log grows by one per screen built, since it is kept for the whole
            // test method.
            assertEquals(t + 1, ShadowLog.getLogsForTag("InterstitialAd").size());
            String[] headlines = res.getStringArray((Integer) topics[t][1]);
            String[] details = res.getStringArray((Integer) topics[t][2]);

            ListView list = screen.findViewById(R.id.macList);
            assertEquals(headlines.length, list.getAdapter().getCount());
            for (int i = 0; i < headlines.length; i++) {
                // The cast relies on RedAdapter's row being a bare TextView.
                TextView row = (TextView) list.getAdapter().getView(i, null, list);
                assertEquals(headlines[i], row.getText().toString());
            }

            // Clicks position 1 with no view, so every topic needs at least two headlines, or
            // headlines[1] below throws.
            list.performItemClick(null, 1, 1);
            Intent details1 = shadowOf(screen).getNextStartedActivity();
            assertEquals(RedDetailsActivity.class.getName(), details1.getComponent().getClassName());
            // These keys match Red1AG's KEY_HEADLINE and KEY_DETAILS, as the second test shows
            // RedDetailsActivity reading them.
            assertEquals(headlines[1], details1.getStringExtra("mac"));
            assertEquals(details[1], details1.getStringExtra("mac_details"));
        }
    }

    @Test
    public void detailsScreenShowsItsTwoExtras() {
        // Non-ASCII text checks that the extras pass through unchanged.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RedDetailsActivity.class)
                .putExtra("mac", "शीर्षक").putExtra("mac_details", "विवरण");
        Activity details = Robolectric.buildActivity(RedDetailsActivity.class, in).setup().get();
        assertEquals("शीर्षक", ((TextView) details.findViewById(R.id.headline)).getText().toString());
        assertEquals("विवरण", ((TextView) details.findViewById(R.id.details)).getText().toString());
    }
}
