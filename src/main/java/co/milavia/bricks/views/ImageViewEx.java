package co.milavia.bricks.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose pressed state also shows on its image (the drawable's state follows the
 * view's), for icon buttons.
 */
public class ImageViewEx extends AppCompatImageView {

    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewEx(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (getDrawable() != null && getDrawable().isStateful()) {
            getDrawable().setState(getDrawableState());
        }
    }
}
