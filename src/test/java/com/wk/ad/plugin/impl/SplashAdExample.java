/*
 * Builds a splash ad from a hand-made JSON object under Robolectric on a 1280 by 720 landscape
 * screen, shows the image, label and skip pill in one vertical layout, then replaces them with the
 * ad page and presses back, printing each step. The image loader must be initialised before
 * AdImageView or SkipView.setIcon starts a load. Loads finish on a background thread, so the test
 * polls with AdImageViewTest.waitFor before reading sizes. Nothing is asserted: the printed lines
 * are the result.
 */
package com.wk.ad.plugin.impl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wk.ad.plugin.impl.model.AdInfo;
import com.wk.ad.plugin.impl.view.AdContainerView;
import com.wk.ad.plugin.impl.view.AdImageView;
import com.wk.ad.plugin.impl.view.AdImageViewTest;
import com.wk.ad.plugin.impl.view.AdLabelView;
import com.wk.ad.plugin.impl.view.SkipView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import staticlibrary.universalimageloader.core.ImageLoader;
import staticlibrary.universalimageloader.core.ImageLoaderConfiguration;

/** The app's part: a splash ad from server JSON, then its page. Run: mvn -q test -Dtest=SplashAdExample */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SplashAdExample {

    @Test
    public void showSplashAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader is a singleton, and every url-loading view below depends on this init having
        // run first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        // AdInfoTest maps mt 1 to IMAGE and ac 3 to BROWSE; surl points at a temporary local PNG,
        // so the image load reads a file rather than the network.
        AdInfo ad = AdInfo.fromJson(new JSONObject()
                .put("token", "t1").put("curl", "https://ad.example/landing").put("aid", "42")
                .put("src", "demo").put("mt", 1).put("surl", AdImageViewTest.imageUrl())
                .put("wt", 960).put("ht", 480).put("ai", new JSONObject().put("ac", 3)));
        System.out.println("ad " + ad.adId + ": " + ad.mediaType + ", click " + ad.appInfo.actionType);

        AdImageView imageView = new AdImageView(activity, ad.showUrl);
        AdLabelView label = new AdLabelView(activity);
        SkipView skip = new SkipView(activity);
        skip.setText("5 秒后跳过");
        skip.setIcon(ad.showUrl);
        LinearLayout splash = new LinearLayout(activity);
        splash.setOrientation(LinearLayout.VERTICAL);
        splash.addView(imageView);
        splash.addView(label);
        splash.addView(skip);
        activity.setContentView(splash);
        // The loaded picture lands in AdImageView's first child, whose drawable stays null until
        // the load completes.
        ImageView image = (ImageView) imageView.getChildAt(0);
        // The skip pill is invisible while its icon loads, so both conditions mean both loads have
        // ended; waitFor gives up after about five seconds without failing, so a slow load prints
        // false rather than stopping the run.
        AdImageViewTest.waitFor(() -> skip.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        System.out.println("splash screen:");
        print("  AdImageView", imageView, "image arrived: " + (image.getDrawable() != null));
        print("  AdLabelView", label, "text: " + ((TextView) label.getChildAt(0)).getText());
        // In SkipView, child 3 holds the text and child 1 the icon, the same indexes SkipViewTest
        // reads.
        print("  SkipView", skip, "text: " + ((TextView) skip.getChildAt(3)).getText()
                + ", icon arrived: " + (((ImageView) skip.getChildAt(1)).getDrawable() != null));

        AdContainerView page = new AdContainerView(activity, ad.clickUrl,
                () -> System.out.println("back action ran: leaving the ad page"));
        activity.setContentView(page);
        // Running the queued main-thread work lets the new content view settle before its size and
        // loaded url are printed.
        shadowOf(Looper.getMainLooper()).idle();
        View webView = page.getChildAt(0);
        System.out.println("ad page:");
        print("  AdContainerView", page, "url loaded: " + shadowOf((WebView) webView).getLastLoadedUrl());
        System.out.println("pressing back");
        // The back key on the web view runs the callback given to AdContainerView, which prints
        // the leaving message.
        webView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Width and height stay 0 until a layout pass has run on the view.
     */
    private static void print(String name, View view, String what) {
        System.out.println(name + " " + view.getWidth() + "x" + view.getHeight() + " px, " + what);
    }
}
