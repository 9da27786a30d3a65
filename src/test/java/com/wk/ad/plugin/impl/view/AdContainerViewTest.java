/*
 * Checks that AdContainerView holds an AdWebView as its first child, loads the given url into it
 * with JavaScript, DOM storage and database enabled, and passes only the back key on to the
 * callback it was given.
 */
package com.wk.ad.plugin.impl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdContainerViewTest {

    @Test
    public void loadsItsUrlAndPassesBackToTheCaller() {
        // Counts callback runs; a method reference on it serves as the callback.
        AtomicInteger backs = new AtomicInteger();
        AdContainerView container = new AdContainerView(RuntimeEnvironment.getApplication(),
                "http://ad.example/page", backs::incrementAndGet);
        AdWebView webView = (AdWebView) container.getChildAt(0);
        assertEquals("http://ad.example/page", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getDatabaseEnabled());

        // A menu key press must leave the count at 0, and one back press must raise it to exactly
        // 1.
        webView.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(0, backs.get());
        webView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, backs.get());
    }
}
