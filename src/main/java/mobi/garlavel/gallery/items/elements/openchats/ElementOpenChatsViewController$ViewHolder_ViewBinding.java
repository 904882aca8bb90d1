/*
 * Copies four views of the headered list layout, found by id, into the open-chats ViewHolder's
 * public fields, and nulls them again on unbind. The field names differ from their ids:
 * recyclerView comes from headeredList and title from headeredListTitle.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementOpenChatsViewController$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound until the first unbind. A null value marks the bindings as
     * cleared.
     */
    private ElementOpenChatsViewController.ViewHolder target;

    public ElementOpenChatsViewController$ViewHolder_ViewBinding(ElementOpenChatsViewController.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails at once if the view is absent or has another type, so the holder never
        // gets a silently null field from here.
        viewHolder.headeredCoordinator = Utils.findRequiredViewAsType(view, R.id.headeredCoordinator, "field 'headeredCoordinator'", CoordinatorLayout.class);
        viewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.headeredList, "field 'recyclerView'", RecyclerView.class);
        viewHolder.title = Utils.findRequiredViewAsType(view, R.id.headeredListTitle, "field 'title'", TextView.class);
        viewHolder.description = Utils.findRequiredViewAsType(view, R.id.headeredListDescription, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        ElementOpenChatsViewController.ViewHolder viewHolder = this.target;
        // Only the first unbind clears the fields; nulling target makes any later call take the
        // throwing branch.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.headeredCoordinator = null;
            viewHolder.recyclerView = null;
            viewHolder.title = null;
            viewHolder.description = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
