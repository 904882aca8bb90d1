/*
 * Adds nothing to the SearchView it extends: its three constructors pass their arguments straight
 * on, so it can be built in code or inflated from XML, with or without a default style attribute.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

/** The search field of the search page's toolbar. */
public class SearchViewEx extends SearchView {

    public SearchViewEx(final Context context) {
        super(context);
    }

    public SearchViewEx(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchViewEx(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
