/*
 * Shows the image at imageUrl in a 960×480 design-unit ImageView inside a translucent gray rounded
 * frame, with 6-unit margins on left, top and right but none below.
 */
package com.wk.ad.plugin.impl.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wk.ad.plugin.impl.util.LayoutCalculator;

import staticlibrary.universalimageloader.core.ImageLoader;

public class AdImageView extends FrameLayout {

    ImageView imageView;
    String imageUrl;

    public AdImageView(Context context, String imageUrl) {
        super(context);
        LayoutCalculator.initScale(context);
        this.imageUrl = imageUrl;
        imageView = new ImageView(context);
        LayoutParams params = new FrameLayout.LayoutParams(LayoutCalculator.dpToPx(960),
                LayoutCalculator.dpToPx(480));
        params.setMargins(LayoutCalculator.dpToPx(6), LayoutCalculator.dpToPx(6),
                LayoutCalculator.dpToPx(6), 0);
        imageView.setLayoutParams(params);
        this.addView(imageView);
        // Loading is asynchronous, so the frame may first show only its background.
        ImageLoader.getInstance().displayImage(imageUrl, imageView);
        float radius = LayoutCalculator.dpToPx(3);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.parseColor("#B2666666"));
        // setBackground exists only from API 16 (Jelly Bean); older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(drawable);
        } else {
            this.setBackgroundDrawable(drawable);
        }
    }

}
