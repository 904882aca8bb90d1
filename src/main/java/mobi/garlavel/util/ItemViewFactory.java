package mobi.garlavel.util;

import android.view.View;
import android.view.ViewGroup;

/** Makes a list's row view for its view type, so that one adapter serves several row layouts. */
public interface ItemViewFactory {

    View createView(ViewGroup parent, int viewType);
}
