package mobi.garlavel.view.progress;

import android.content.Context;
import android.util.AttributeSet;

/** A spinning progress wheel (an indeterminate progress bar). */
public class ProgressWheel extends android.widget.ProgressBar {

    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
