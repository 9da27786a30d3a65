/*
 * Checks SkipView and SpacerView. The pill shows its text in child 3, turns invisible each time
 * setIcon starts a load, and turns visible again once the load ends, whether the icon exists or
 * not. SpacerView starts out invisible and takes its width from the measure spec. Under EXACTLY it
 * takes the given size. Under AT_MOST it takes the smaller of its minimum width and the limit.
 */
package com.wk.ad.plugin.impl.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import staticlibrary.universalimageloader.core.ImageLoader;
import staticlibrary.universalimageloader.core.ImageLoaderConfiguration;

@RunWith(RobolectricTestRunner.class)
public class SkipViewTest {

    @Test
    public void pillShowsTextAndHidesWhileTheIconLoads() throws Exception {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        SkipView pill = new SkipView(RuntimeEnvironment.getApplication());
        pill.setText("5 秒后跳过");
        assertEquals("5 秒后跳过", ((TextView) pill.getChildAt(3)).getText().toString());

        pill.setIcon(AdImageViewTest.imageUrl());
        // The pill is already hidden right after setIcon, before any queued work has run.
        assertEquals(View.INVISIBLE, pill.getVisibility());
        AdImageViewTest.waitFor(() -> pill.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pill.getVisibility());

        // The file does not exist, so the load fails; the pill must still become visible rather
        // than stay hidden.
        pill.setIcon("file:///no/such/icon.png");
        assertEquals(View.INVISIBLE, pill.getVisibility());
        AdImageViewTest.waitFor(() -> pill.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pill.getVisibility());
    }

    @Test
    public void spacerIsInvisibleAndMeasuresBySpec() {
        SpacerView spacer = new SpacerView(RuntimeEnvironment.getApplication());
        assertEquals(View.INVISIBLE, spacer.getVisibility());
        // A minimum width of 30 is the preferred size that each spec below is measured against.
        spacer.setMinimumWidth(30);
        // EXACTLY 12 overrides the minimum of 30, and an UNSPECIFIED height falls back to the
        // minimum height of 0.
        spacer.measure(MeasureSpec.makeMeasureSpec(12, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(12, spacer.getMeasuredWidth());
        assertEquals(0, spacer.getMeasuredHeight());
        // AT_MOST 20 caps the minimum of 30 down to 20.
        spacer.measure(MeasureSpec.makeMeasureSpec(20, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(20, spacer.getMeasuredWidth());
        // AT_MOST 50 is larger than the minimum, so the width stays at 30.
        spacer.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(30, spacer.getMeasuredWidth());
    }
}
