/*
 * Checks that LayoutCalculator computes its dp-to-px factor from the screen once and then keeps
 * it. The factor lives in the private static field sScaleFactor, so clearScale resets it to 0
 * through reflection for any test that needs a fresh computation.
 */
package com.wk.ad.plugin.impl.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutCalculatorTest {

    /** The factor is static and computed once per JVM; tests that need it unset clear it. */
    public static void clearScale() throws Exception {
        // The field is static, so the reflective write takes null as its target; 0 is the value
        // the tests use for unset.
        Field factor = LayoutCalculator.class.getDeclaredField("sScaleFactor");
        factor.setAccessible(true);
        factor.setFloat(null, 0f);
    }

    @Test
    @Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
    public void factorComesFromTheLongEdgeOnce() throws Exception {
        clearScale();
        LayoutCalculator.initScale(RuntimeEnvironment.getApplication());
        // On this 1920 by 1080 screen, 960 dp gives 1440 px, a factor of 1.5, and pxToDp reverses
        // it.
        assertEquals(1440, LayoutCalculator.dpToPx(960));
        assertEquals(960, LayoutCalculator.pxToDp(1440));
        // After switching to a much smaller screen, a second initScale leaves the factor as it
        // was, so 960 still maps to 1440.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp");
        LayoutCalculator.initScale(RuntimeEnvironment.getApplication());
        assertEquals(1440, LayoutCalculator.dpToPx(960));
    }
}
