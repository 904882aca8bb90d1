/*
 * Looks up the four views a HeaderListViewHolder needs in its item view: the coordinator, the
 * recycler list, the title and the description. Each lookup is required and checked for type, so a
 * missing id or the wrong view class throws at once. unbind sets all four fields back to null and
 * may run only once.
 */
package mobi.garlavel.gallery.items.elements.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class HeaderListViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private HeaderListViewHolder target;

    @UiThread
    public HeaderListViewHolder_ViewBinding(HeaderListViewHolder target, View source) {
        this.target = target;

        // Fails immediately if the layout lacks this id or the view is not a CoordinatorLayout.
        target.headeredCoordinator = Utils
                .findRequiredViewAsType(source, R.id.headeredCoordinator, "field 'headeredCoordinator'", CoordinatorLayout.class);
        target.headeredList = Utils.findRequiredViewAsType(source, R.id.headeredList, "field 'headeredList'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderListViewHolder target = this.target;
        // Throws on a second call instead of silently clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // No listeners are attached here, so clearing the four fields is all unbind has to do.
        target.headeredCoordinator = null;
        target.headeredList = null;
        target.title = null;
        target.description = null;
    }
}
