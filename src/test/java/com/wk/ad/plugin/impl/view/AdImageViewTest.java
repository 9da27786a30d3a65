/*
 * Checks that AdImageView sizes its inner ImageView to 960 by 480 dp, converted by
 * LayoutCalculator, and fills it from a url through the image loader. The static helpers imageUrl
 * and waitFor are shared with other tests and SplashAdExample, which use them to make a local
 * image and to wait for loader callbacks.
 */
package com.wk.ad.plugin.impl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.wk.ad.plugin.impl.util.LayoutCalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import staticlibrary.universalimageloader.core.ImageLoader;
import staticlibrary.universalimageloader.core.ImageLoaderConfiguration;

@RunWith(RobolectricTestRunner.class)
public class AdImageViewTest {

    /** Writes a small PNG and gives its file:// url. */
    public static String imageUrl() throws Exception {
        File file = File.createTempFile("adimage", ".png");
        file.deleteOnExit();
        // A blank 40 by 20 RGB image is enough, since only a successful decode matters.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        return "file://" + file.getAbsolutePath();
    }

    /** The image loader works on a background thread and answers through the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, sleeping 50 ms and then running queued main-looper work, so it
        // waits about five seconds at most and returns quietly either way; callers assert after
        // it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs before each test, so the loader singleton is ready before any view starts a load.
     */
    @Before
    public void initImageLoader() {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void imageArrivesInItsBox() throws Exception {
        AdImageView view = new AdImageView(RuntimeEnvironment.getApplication(), imageUrl());
        ImageView image = view.imageView;
        // Comparing against dpToPx keeps the check correct whatever scale factor is current.
        assertEquals(LayoutCalculator.dpToPx(960), image.getLayoutParams().width);
        assertEquals(LayoutCalculator.dpToPx(480), image.getLayoutParams().height);
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }
}
