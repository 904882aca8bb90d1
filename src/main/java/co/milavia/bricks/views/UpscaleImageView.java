/*
 * Measures a view whose height is not fixed as its width times the image's aspect ratio. On every
 * layout and every new drawable it then builds an image matrix that scales the image to fit inside
 * the padded area and centers it. Both constructors set the matrix scale type so that this matrix
 * is the one used to draw.
 */
package co.milavia.bricks.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that scales its image to fit its width, upscaling small images too (FIT_CENTER
 * never enlarges past the view for wrap_content heights), and takes the height that keeps the
 * image's proportions.
 */
public class UpscaleImageView extends AppCompatImageView {

    public UpscaleImageView(Context context) {
        super(context);
        init();
    }

    public UpscaleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without a drawable of known size, or with an exact height, the usual image view
        // measurement applies.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example: a 1080-wide view with a 400x300 image gets 1080 * 300 / 400 = 810; integer
        // division drops any fraction.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        // An upper bound from the parent caps the height; updateMatrix then shrinks the image to
        // fit.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Rebuilds the matrix at once for the new image from the current size; onLayout rebuilds
        // it again when the size changes.
        updateMatrix();
    }

    /** Scales the image up or down to fit the view and centers it. */
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before the first layout the size is zero and no matrix is set; the call from onLayout
        // sets it later.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1000x800 area and a 400x200 image give min(2.5, 4) = 2.5, so the image is
        // drawn 1000x500 and moved down (800 - 500) / 2 = 150.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f,
                (viewHeight - drawable.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(matrix);
    }
}
