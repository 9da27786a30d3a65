/*
 * Builds a framed panel around an AdWebView that loads the given URL, centered at 960×480 design
 * units inside 6-unit padding over a translucent gray rounded background. The back action goes
 * straight to the web view, which runs it on Back key presses.
 */
package com.wk.ad.plugin.impl.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.wk.ad.plugin.impl.util.LayoutCalculator;

public class AdContainerView extends FrameLayout {
    public AdContainerView(Context context, String url, Runnable backAction) {
        super(context);
        // Must precede every dpToPx call below, or each size would be 0.
        LayoutCalculator.initScale(context);
        AdWebView adWebView = new AdWebView(this.getContext(), url, backAction);
        adWebView.setLayoutParams(new FrameLayout.LayoutParams(LayoutCalculator.dpToPx(960),
                LayoutCalculator.dpToPx(480), Gravity.CENTER));
        this.addView(adWebView);
        float radius = LayoutCalculator.dpToPx(3);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.parseColor("#B2666666"));
        this.setPadding(LayoutCalculator.dpToPx(6), LayoutCalculator.dpToPx(6),
                LayoutCalculator.dpToPx(6), LayoutCalculator.dpToPx(6));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(drawable);
        } else {
            this.setBackgroundDrawable(drawable);
        }
    }
}
