/*
 * Drives the home screen's ad strip against a local HTTP server that plays the feed; tests change
 * the status or body it serves and count its requests to see whether the app fetched. serveFeed
 * points the ads.url property at the server before each test and stopFeed undoes both; strip
 * advances the app's clock, then polls until an adapter is bound.
 */
package hellow.tips.blkmgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.bhavin.horizontallistview.HorizontalListView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdStripTest {
    /**
     * Port 0 lets the system pick a free port and backlog 0 takes its default; create can throw
     * IOException, hence the constructor's throws clause.
     */
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    private final AtomicInteger fetches = new AtomicInteger();
    /**
     * Both status and feed are read on every request, so a test can change them between fetches.
     */
    private int status = 200;
    private String feed = "{\"data\":[" + ad("first") + "," + ad("second") + "]}";

    public AdStripTest() throws Exception {
    }

    private static String ad(String name) {
        return "{\"ads\":{\"url_link\":\"com.example." + name + "\",\"image\":\"http://127.0.0.1/" + name
                + ".png\",\"ad_name\":\"" + name + "\"}}";
    }

    @Before
    public void serveFeed() {
        server.createContext("/", exchange -> {
            fetches.incrementAndGet();
            byte[] body = feed.getBytes();
            // The byte length is sent as a fixed content length; any status works, e.g. 202 below.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set after start, when the bound port is known.
        System.setProperty("ads.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopFeed() {
        server.stop(0);
        // Cleared so no later test inherits this server's address.
        System.clearProperty("ads.url");
    }

    /** Lets 6 seconds of the app's clock pass, then waits for the fetch to reach the strip. */
    static HorizontalListView strip(Red_2 home) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        HorizontalListView strip = home.findViewById(R.id.hlvCustomList);
        // Polls at most 100 times at 50 ms, about 5 seconds, letting work outside the paused
        // looper finish and then idling its result onto the strip.
        for (int i = 0; i < 100 && strip.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return strip;
    }

    private static String name(HorizontalListView strip, int row) {
        return ((TextView) strip.getChildAt(row).findViewById(R.id.adName)).getText().toString();
    }

    @Test
    public void fetchedAdsShowInTheStripAndATapOpensTheirMarketPage() throws Exception {
        Red_2 home = HomeScreenTest.launch();
        HorizontalListView strip = strip(home);
        assertEquals(2, strip.getChildCount());
        assertEquals("first", name(strip, 0));
        assertEquals("second", name(strip, 1));
        strip.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.second", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRefreshKeepsTheShownAdsAndLinksUntilItsOwnResultIsBound() throws Exception {
        Red_2 home = HomeScreenTest.launch();
        HorizontalListView strip = strip(home);
        status = 202;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Stops as soon as the refresh posts work to the main looper, without running it, so the
        // strip still holds the earlier fetch's adapter.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(25);
        }
        assertEquals(2, strip.getAdapter().getCount());
        strip.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.second", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDestroyedHomeScreenFetchesNoMore() throws Exception {
        Robolectric.buildActivity(Red_2.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Real time for any fetch begun anyway to reach the server.
        Thread.sleep(500);
        assertEquals(0, fetches.get());
    }

    @Test
    public void anotherStatusAddsNoRowAndAnAdLackingAKeyEndsParsing() throws Exception {
        status = 202;
        assertEquals(0, strip(HomeScreenTest.launch()).getChildCount());

        status = 200;
        // The middle ad has no image key, so parsing stops there and the whole third ad is dropped
        // too.
        feed = "{\"data\":[" + ad("first") + ",{\"ads\":{\"url_link\":\"b\",\"ad_name\":\"b\"}}," + ad("third") + "]}";
        HorizontalListView strip = strip(HomeScreenTest.launch());
        assertEquals(1, strip.getChildCount());
        assertEquals("first", name(strip, 0));
    }

    @Test
    public void nothingIsFetchedWithoutAConnectedNetwork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // With no adapter coming, strip spends its full polling time here.
        assertNull(strip(HomeScreenTest.launch()).getAdapter());
        assertEquals(0, fetches.get());
    }
}
