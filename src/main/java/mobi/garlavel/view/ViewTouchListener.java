package mobi.garlavel.view;

import android.content.Context;
import android.view.View;

/**
 * A view's touch listener made for a screen's context; the caller says what a touch does.
 */
public abstract class ViewTouchListener implements View.OnTouchListener {

    public ViewTouchListener(Context context) {
    }
}
