/*
 * Checks that an AdLabelView built while LayoutCalculator's factor is cleared shows 广告 at 18 dp
 * converted to pixels. The positive check proves the factor is no longer zero by the time the text
 * size is compared.
 */
package com.wk.ad.plugin.impl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.wk.ad.plugin.impl.util.LayoutCalculator;
import com.wk.ad.plugin.impl.util.LayoutCalculatorTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLabelViewTest {

    @Test
    public void badgeMadeFirstHasScaledText() throws Exception {
        LayoutCalculatorTest.clearScale();
        TextView label = (TextView) new AdLabelView(RuntimeEnvironment.getApplication()).getChildAt(0);
        assertEquals("广告", label.getText().toString());
        assertTrue(LayoutCalculator.dpToPx(18) > 0);
        // getTextSize is in pixels, so it is compared with the converted value with zero
        // tolerance.
        assertEquals(LayoutCalculator.dpToPx(18), label.getTextSize(), 0f);
    }
}
