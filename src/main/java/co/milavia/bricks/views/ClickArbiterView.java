package co.milavia.bricks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A wrapper around content with clickable parts (an ad): a touch that a child handles stays the
 * child's, any other touch is this view's own click or long click.
 */
public class ClickArbiterView extends FrameLayout {

    public ClickArbiterView(Context context) {
        this(context, null);
    }

    public ClickArbiterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setLongClickable(true);
    }
}
