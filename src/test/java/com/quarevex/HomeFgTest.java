/*
 * Robolectric tests that open MainActivity against a MockWebServer and check the home fragment:
 * request count, channel pager and indicator, the failure panel and retry, saved recommended
 * words, and the header buttons. The dispatcher answers paths ending in channel with channels and
 * every other path with words, each wrapped in a code-200 envelope, while a null field gives HTTP
 * 500. The client answers on its own thread and posts back to the main looper, so settle
 * alternates real sleeps with running the looper.
 */
package com.quarevex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.actui.MainActivity;
import com.artifacts.haigou.R;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFgTest {
    /**
     * Volatile because the server's dispatcher thread reads these fields while the test thread
     * sets them.
     */
    static volatile String channels;
    static volatile String words;
    static final MockWebServer server = new MockWebServer();
    HomeFg home;

    @BeforeClass
    public static void startServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = request.getPath().endsWith("channel") ? channels : words;
                return new MockResponse().setResponseCode(result == null ? 500 : 200).setBody("{\"code\":200,\"result\":" + result + "}");
            }
        });
        // Set once before any activity starts, since BaseApp reads the property when the
        // application is created.
        System.setProperty("api.server", server.url("/").toString());
    }

    @Before
    public void answerAll() {
        // Reset before each test because some tests null or replace them; 推荐 is the first of two
        // channels and 甲 the single word, with vod_id 7.
        channels = "[{\"nav_name\":\"推荐\"},{\"nav_name\":\"电影\"}]";
        words = "[{\"title\":\"甲\",\"vod_id\":7}]";
    }

    void open() {
        // The home fragment is the activity's first fragment, the one MainActivity adds on a fresh
        // start.
        home = (HomeFg) Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager().getFragments().get(0);
        settle();
    }

    static void settle() {
        // About 1.2 seconds in all: 60 rounds of a 20 ms real sleep, letting the network thread
        // finish and post, then 20 ms of main looper time to run what it posted.
        for (int i = 0; i < 60; i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    View find(int id) {
        return home.getView().findViewById(id);
    }

    Intent click(int id) {
        find(id).performClick();
        // Returns the next activity started since the last call, or null when none was.
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startsAgainstTheConfiguredServer() {
        int requests = server.getRequestCount();
        open();
        // Opening must send exactly two requests, channels and words; counting from the prior
        // total keeps this independent of earlier tests sharing the server.
        assertEquals(requests + 2, server.getRequestCount());
    }

    @Test
    public void channelsFillThePagerAndTheIndicator() {
        open();
        // The first page must be the label for the first channel.
        assertEquals("推荐", ((TextView) home.getChildFragmentManager().getFragments().get(0).getView()).getText());
        // The indicator's only child is the navigator; its first child is the title row, and title
        // index 1 is the second channel.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) find(R.id.magicIndicator)).getChildAt(0);
        TextView title = (TextView) ((ViewGroup) navigator.getChildAt(0)).getChildAt(1);
        title.performClick();
        settle();
        // Clicking a title must move the pager to that page.
        assertEquals(1, home.viewPager.getCurrentItem());
        // The selected title must carry this colour resource.
        assertEquals(home.getResourceColor(R.color.m3_dynamic_dark_default_color_secondary_text), title.getCurrentTextColor());
        // The navigator's second child is the indicator mark, whose centre must fall within the
        // selected title's bounds.
        View mark = navigator.getChildAt(1);
        float centre = mark.getX() + mark.getWidth() / 2f;
        assertTrue(centre > title.getLeft() && centre < title.getRight());
        // Paging back deselects the title, which must then show the other colour.
        home.viewPager.setCurrentItem(0);
        assertEquals(home.getResourceColor(R.color.m3_dynamic_dark_highlighted_text), title.getCurrentTextColor());
    }

    @Test
    public void failureShowsThePanelAndRetryAsksAgain() {
        // A null channels answer makes the server return 500, so the failure toast reads HTTP 500.
        channels = null;
        open();
        assertEquals("请求失败：HTTP 500", toast());
        // Restores both answers so the retry succeeds.
        answerAll();
        click(R.id.xglotvbutton);
        settle();
        // After a successful retry the no-network panel must be hidden.
        assertEquals(View.GONE, find(R.id.xglonoNetLayout).getVisibility());
        // Without an active network the retry must show the network toast at once, with no settle
        // in between.
        shadowOf(home.requireContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(R.id.xglotvbutton);
        assertEquals("网络不可用，请检查网络", toast());
    }

    @Test
    public void savedWordsShowFirstAndFreshOnesNextVisit() {
        // Three visits: the first shows the fresh 甲; after words changes to 丙 the second still
        // shows 甲, saved on the first visit, and the third shows 丙, saved on the second.
        for (String word : new String[] {"甲", "甲", "丙"}) {
            open();
            assertEquals(word, ((TextView) home.upView.getCurrentView()).getText());
            words = "[{\"title\":\"丙\"}]";
        }
    }

    @Test
    public void headerButtonsOpenTheirPages() {
        open();
        // The search icon must start an activity carrying the word's vod_id 7, the flipper search,
        // and the other icons their own pages.
        assertEquals(7, click(R.id.xgloivHomeSearch).getIntExtra("vod_id", 0));
        assertEquals("com.actui.SearchActivity", click(R.id.xgloupView).getComponent().getClassName());
        assertEquals("com.actui.DownloadActivity", click(R.id.xgloivDownload).getComponent().getClassName());
        assertEquals("com.actui.HistoryActivity", click(R.id.xgloivHomeHistory).getComponent().getClassName());
    }
}
