/*
 * Robolectric tests for the app's WebView screens. Each test builds an activity through its full
 * lifecycle and finds its WebView by id. The tests then check the loaded page and JavaScript
 * setting, link handling and Back behaviour, or the options menu. Shared helpers hold the common
 * build-and-check steps, so each test names only the screen, its view id and the expected values.
 */
package com.briterio.mcpehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.PopupMenu;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * This checks both the address and the JavaScript flag. It returns the activity so a caller
     * can test more, as the scripts test does with the assets.
     */
    private static Activity assertLoads(Class<? extends Activity> screen, int id, String url, boolean javaScript) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView web = activity.findViewById(id);
        assertEquals(url, web.getUrl());
        assertEquals(javaScript, web.getSettings().getJavaScriptEnabled());
        return activity;
    }

    /**
     * A full press, down then up, is sent so Back is seen whether the screen reacts on the down or
     * the up event.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A followed link loads in the same WebView; Back steps back through history, else closes. */
    private static void assertKeepsLinksAndStepsBack(Class<? extends Activity> screen, int id) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView web = activity.findViewById(id);
        ShadowWebView shadow = shadowOf(web);
        // True means the app's client took the load itself, and the next assertion shows it went
        // into this same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/next"));
        assertEquals("http://example.com/next", web.getUrl());

        // With two history entries the WebView can go back, so one Back must call goBack exactly
        // once and leave the activity open.
        shadow.pushEntryToHistory("http://example.com/first");
        shadow.pushEntryToHistory("http://example.com/next");
        pressBack(activity);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // A newly built screen has no history, so Back must fall through to closing the activity.
        Activity fresh = Robolectric.buildActivity(screen).setup().get();
        pressBack(fresh);
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void groupScreenLoadsItsPageWithJavaScript() {
        assertLoads(GrupActivity.class, R.id.mWebWiew2, "http://m.vk.com/sample_team", true);
    }

    @Test
    public void forumScreenLoadsItsPageWithJavaScript() {
        assertLoads(MhpdaActivity.class, R.id.mhpda, "http://4pda.ru/forum/index.php?showtopic=488033", true);
    }

    @Test
    public void versionsScreenLoadsItsPageWithJavaScript() {
        assertLoads(VerigrActivity.class, R.id.webView3,
                "http://sample-team.example/все-версии-игры-minecraft-pocket-edition/", true);
    }

    @Test
    public void scriptsScreenOpensItsBundledPageWithJavaScriptOff() throws Exception {
        // Unlike the web screens, this bundled page is expected to have JavaScript off.
        Activity activity = assertLoads(ScriptActivity.class, R.id.scr, "file:///android_asset/0.htm", false);
        try (InputStream page = activity.getAssets().open("0.htm")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // Only checks that the asset exists and holds a complete HTML document, not what it
            // says.
            assertTrue(html.contains("<html") && html.contains("</html>"));
        }
    }

    @Test
    public void groupScreenKeepsLinksStepsBackAndCloses() {
        assertKeepsLinksAndStepsBack(GrupActivity.class, R.id.mWebWiew2);
    }

    @Test
    public void versionsScreenKeepsLinksStepsBackAndCloses() {
        assertKeepsLinksAndStepsBack(VerigrActivity.class, R.id.webView3);
    }

    @Test
    public void optionsMenuHoldsSettings() {
        Activity activity = Robolectric.buildActivity(GrupActivity.class).setup().get();
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.mWebWiew2)).getMenu();
        // The menu is only shown if this returns true. It must then hold exactly one item, titled
        // Settings.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
