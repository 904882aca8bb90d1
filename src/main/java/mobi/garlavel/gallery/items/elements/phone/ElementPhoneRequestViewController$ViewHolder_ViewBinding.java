/*
 * Binds the phone-request layout's process, description and title views into the ViewHolder and
 * routes clicks on the process view to a ProcessPhoneClickListener built from this binding and the
 * holder. unbind nulls the holder's fields and removes that click listener, and it can succeed
 * only once.
 */
package mobi.garlavel.gallery.items.elements.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementPhoneRequestViewController$ViewHolder_ViewBinding implements Unbinder {
    private ElementPhoneRequestViewController.ViewHolder target;
    /**
     * Keeps its own reference to the process view, because unbind clears the holder's field first
     * and still needs the view to remove the listener.
     */
    private View phoneRequestProcessView;

    public ElementPhoneRequestViewController$ViewHolder_ViewBinding(final ElementPhoneRequestViewController.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        View processView = Utils.findRequiredView(view, R.id.phoneRequestProcess, "field 'phoneRequestProcess' and method 'processPhoneRequest'");
        viewHolder.phoneRequestProcess = processView;
        this.phoneRequestProcessView = processView;
        // The click listener is set before the other two lookups. If one of them then fails, the
        // listener is already attached.
        processView.setOnClickListener(new ProcessPhoneClickListener(this, viewHolder));
        // The description is kept as a plain View, and only the title is typed as TextView.
        viewHolder.phoneRequestDescription = Utils.findRequiredView(view, R.id.phoneRequestDescription, "field 'phoneRequestDescription'");
        viewHolder.phoneRequestTitle = Utils.findRequiredViewAsType(view, R.id.phoneRequestTitle, "field 'phoneRequestTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ElementPhoneRequestViewController.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.phoneRequestProcess = null;
            viewHolder.phoneRequestDescription = null;
            viewHolder.phoneRequestTitle = null;
            // Removing the listener means the view no longer holds the listener built from this
            // binding and holder.
            this.phoneRequestProcessView.setOnClickListener(null);
            this.phoneRequestProcessView = null;
            return;
        }
        // Reached on any unbind after the first, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
