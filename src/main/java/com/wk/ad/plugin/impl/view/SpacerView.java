/*
 * View that takes layout space but never paints: it starts INVISIBLE and draw does nothing. Its
 * size follows the parent's measure spec against its suggested minimum size.
 */
package com.wk.ad.plugin.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty subview with no drawing.
 */
public final class SpacerView extends View {

    public SpacerView(Context context) {
        this(context, null);
    }

    public SpacerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpacerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only VISIBLE is changed, so a GONE set through attrs stays GONE.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Overriding draw rather than onDraw also skips background drawing.
     */
    @Override
    public void draw(Canvas canvas) {

    }

    private static int measureSize(int suggestedSize, int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // E.g. EXACTLY 10 gives 10, AT_MOST 10 with a suggested 0 gives 0, and UNSPECIFIED gives
        // the suggested size.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(suggestedSize, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = suggestedSize;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                measureSize(getSuggestedMinimumHeight(), heightMeasureSpec));

    }
}
