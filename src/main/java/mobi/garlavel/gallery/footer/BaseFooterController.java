package mobi.garlavel.gallery.footer;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * A part shown under a content's page (its footer): attached to the page's view for the content
 * of that id, shown or hidden with the page's overlay, its taps turned off while the page can't
 * take them.
 */
public abstract class BaseFooterController {

    public abstract void attach(View view, LifecycleOwner iOwner, String id);

    public abstract void detach();

    /** The footer is shown or hidden with the page's overlay. */
    public void setVisible(boolean visible) {
    }

    /** The footer's taps are turned off or on. */
    public void setClickDisabled(boolean disabled) {
    }
}
