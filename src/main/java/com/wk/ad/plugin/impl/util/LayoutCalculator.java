/*
 * Scales sizes designed for a 1280-pixel long screen edge to the real screen. initScale must run
 * first: until then the factor is 0 and dpToPx returns 0.
 */
package com.wk.ad.plugin.impl.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class LayoutCalculator {
    private static float sScaleFactor = 0f;
    public static int dpToPx(int dp) {
        return (int) (dp * sScaleFactor);
    }

    public static int pxToDp(int px) {
        return (int) (px / sScaleFactor);
    }

    public static void initScale(Context context) {
        // Computed once; later calls, even with another context, keep the first factor.
        if (sScaleFactor == 0) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(metrics);
            int w = metrics.widthPixels;
            int h = metrics.heightPixels;
            float designLongEdge = 1280;
            int longEdge = w > h ? w : h;
            // E.g. a 1920×1080 screen gives 1.5, so dpToPx(960) is 1440.
            sScaleFactor = longEdge / designLongEdge;
            Log.v("LayoutCalculator", metrics.toString());
            Log.v("LayoutCalculator", "sScaleFactor :" + sScaleFactor);
        }
    }
}
