/*
 * Finds every launcher activity declared in the app's own package and, optionally, keeps only the
 * one named by a system property. It runs each through Robolectric's full lifecycle, reads the
 * screen's WebView and options menu, and prints one summary line per screen.
 */
package com.briterio.mcpehelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: {@code mvn -q test -Dtest=Launch -Dactivity=GrupActivity} starts that
 * screen in Robolectric (with no -Dactivity, each launcher entry of the manifest in turn) and
 * prints its address, its JavaScript setting and its options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        String only = System.getProperty("activity");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.class.getPackage().getName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            String name = info.activityInfo.name;
            // A missing or empty property keeps every screen. Matching on "." plus the name means
            // GrupActivity selects only the class with exactly that simple name, not one that
            // merely ends in those letters.
            if (only != null && !only.isEmpty() && !name.endsWith("." + only)) continue;
            // This throws if a manifest entry names no loadable class or a class that is not an
            // Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
                    .setup().get();
            // Each screen's layout is just its WebView.
            WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The PopupMenu only supplies an empty Menu for the activity to fill, so the anchor
            // view does not matter.
            Menu menu = new PopupMenu(activity, web).getMenu();
            activity.onCreateOptionsMenu(menu);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) {
                // A separator goes before every title except the first.
                titles.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            }
            System.out.println(name.substring(name.lastIndexOf('.') + 1) + " (" + info.loadLabel(
                    activity.getPackageManager()) + "): " + web.getUrl() + ", JavaScript "
                    + (web.getSettings().getJavaScriptEnabled() ? "on" : "off") + ", menu [" + titles + "]");
        }
    }
}
