/*
 * Builds a small badge: fixed light-gray text, vertically centered with 8-unit side and 4-unit top
 * and bottom margins, over a translucent dark rounded background with a thin gray outline.
 */
package com.wk.ad.plugin.impl.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wk.ad.plugin.impl.util.LayoutCalculator;

public class AdLabelView extends FrameLayout {

    /**
     * Ad badge. initScale runs first so that its margins and text size are scaled.
     */
    public AdLabelView(Context context) {
        super(context);
        LayoutCalculator.initScale(context);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.parseColor("#eeeeee"));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(LayoutCalculator.dpToPx(8), LayoutCalculator.dpToPx(4), LayoutCalculator.dpToPx(8), LayoutCalculator.dpToPx(4));
        // COMPLEX_UNIT_PX makes the scaled pixel count final; the default sp unit would scale it
        // again by system density and font size.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, LayoutCalculator.dpToPx(18));
        this.addView(label, params);
        GradientDrawable drawable = new GradientDrawable();
        // Radius and stroke width are raw pixels, not scaled by dpToPx, so they stay the same on
        // every screen.
        drawable.setCornerRadius(2);
        drawable.setColor(Color.parseColor("#66000000"));
        drawable.setStroke(1, Color.parseColor("#66666666"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(drawable);
        } else {
            this.setBackgroundDrawable(drawable);
        }
    }
}
