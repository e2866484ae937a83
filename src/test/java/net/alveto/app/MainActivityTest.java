/*
 * Robolectric tests for MainActivity. Each test calls start to build a fresh activity and grab its
 * toolbar, then checks the web view's last loaded URL, the toolbar's title, buttons and colours.
 * Navigation is checked through the javascript: URLs the buttons load.
 */
package net.alveto.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String URL = "file:///android_asset/www/index.html";
    MainActivity a;
    Toolbar bar;

    /**
     * Returns the first page the new activity loaded.
     */
    String start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        bar = a.findViewById(R.id.action_bar);
        return page();
    }

    String page() {
        // Reads the last URL the shadowed WebView with id 100 loaded.
        return shadowOf((WebView) a.findViewById(100)).getLastLoadedUrl();
    }

    @Test
    public void startsOnLaunchUrl() {
        assertEquals(URL, start());
        System.out.println("Title: " + bar.getTitle() + ", page: " + URL);
        // RELOAD_URL is static, so it overrides the start page of the next activity built.
        MainActivity.RELOAD_URL = URL + "#2";
        assertEquals(URL + "#2", start());
        // Reset so later tests start on the launch URL again.
        MainActivity.RELOAD_URL = null;
    }

    @Test
    public void toolbarGoesBack() {
        start();
        assertEquals("Home", a.getSupportActionBar().getTitle());
        assertNotNull(bar.getNavigationIcon());
        // The child at index 2 is the toolbar button expected to go back.
        bar.getChildAt(2).performClick();
        assertEquals("javascript:history.back();", page());
    }

    @Test
    public void homeLoadsLaunchUrl() {
        start();
        a.findViewById(R.id.home).performClick();
        assertEquals("javascript:window.location.href = '" + URL + "';", page());
    }

    @Test
    public void coloursToolbar() {
        start();
        // 0xFF336699 is the colour #336699 with full alpha.
        assertEquals(0xFF336699, ((ColorDrawable) bar.getBackground()).getColor());
        a.setActionBarTextColor("#FFFF00");
        // "#FFFF00" has no alpha, so it reads back opaque as 0xFFFFFF00.
        assertEquals(0xFFFFFF00, ((TextView) bar.getChildAt(0)).getCurrentTextColor());
    }
}
