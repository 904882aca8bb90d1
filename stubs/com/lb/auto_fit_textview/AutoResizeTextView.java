// Stand-in for AutoFitTextView's AutoResizeTextView (served only by JitPack): a TextView whose
// text shrinks, down to a minimum size, until it fits the view's width and height.
package com.lb.auto_fit_textview;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        minTextSize = maxTextSize;
    }

    /** The smallest size (px) the text shrinks to. */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0 || getText().length() == 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        // Only the wrapped height is tested here, one pixel at a time; the library's view also
        // keeps the text within its maximum line count.
        while (size > minTextSize && textHeight(paint, size, width) > height) {
            size = Math.max(minTextSize, size - 1f);
        }
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private int textHeight(TextPaint paint, float size, int width) {
        paint.setTextSize(size);
        return StaticLayout.Builder.obtain(getText(), 0, getText().length(), paint, width).build().getHeight();
    }
}
