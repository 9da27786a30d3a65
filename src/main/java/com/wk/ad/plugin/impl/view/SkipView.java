/*
 * Horizontal rounded pill, at least 52 design units high, holding an optional icon and a hint
 * text. Children go left to right: a 10-unit spacer, the icon, another spacer, then the text with
 * a 20-unit right margin. The icon stays INVISIBLE until setIcon, which hides the whole pill while
 * the image loads and shows it again once loading ends in any way. setText replaces the default
 * hint.
 */
package com.wk.ad.plugin.impl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wk.ad.plugin.impl.util.LayoutCalculator;

import staticlibrary.universalimageloader.core.ImageLoader;
import staticlibrary.universalimageloader.core.assist.FailReason;
import staticlibrary.universalimageloader.core.listener.ImageLoadingListener;

public class SkipView extends LinearLayout {

    private ImageView iconView;
    private TextView hintText;

    public SkipView(Context context) {
        super(context);
        LayoutCalculator.initScale(this.getContext());
        this.setMinimumHeight(LayoutCalculator.dpToPx(52));
        this.setOrientation(HORIZONTAL);

        // Spacers are 10 units wide and 1 pixel high; they only add horizontal gaps.
        this.addView(new SpacerView(context), new LinearLayout.LayoutParams(LayoutCalculator.dpToPx(10), 1));
        iconView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(imageParams);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconView.setVisibility(View.INVISIBLE);
        iconView.setMaxWidth(LayoutCalculator.dpToPx(48));
        iconView.setMaxHeight(LayoutCalculator.dpToPx(48));
        this.addView(iconView);

        this.addView(new SpacerView(context), new LinearLayout.LayoutParams(LayoutCalculator.dpToPx(10), 1));

        hintText = new TextView(context);
        hintText.setTextColor(Color.parseColor("#eeeeee"));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(0, 0, LayoutCalculator.dpToPx(20), 0);
        this.addView(hintText, params);
        hintText.setText("按返回键跳过");
        // Set in raw pixels so the design-unit size is not scaled a second time by density.
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, LayoutCalculator.dpToPx(20));
        float radius = LayoutCalculator.dpToPx(10);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.parseColor("#66000000"));
        // Stroke width 2 is raw pixels, unlike the scaled radius.
        drawable.setStroke(2, Color.parseColor("#66666666"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(drawable);
        } else {
            this.setBackgroundDrawable(drawable);
        }
    }

    public void setText(String text) {
        hintText.setText(text);
    }

    public void setIcon(String url) {
        iconView.setVisibility(View.VISIBLE);
        // Hiding the whole pill, not only the icon, keeps the text from appearing before the image
        // is ready.
        this.setVisibility(View.INVISIBLE);
        ImageLoader.getInstance().displayImage(url, iconView, new ImageLoadingListener() {
            // Nothing to do at start; the pill was already hidden in setIcon.
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Each end state, failure and cancel included, shows the pill again, so the hint
                // stays reachable even without the image.
                SkipView.this.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                SkipView.this.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                SkipView.this.setVisibility(View.VISIBLE);
            }
        });
    }

}
