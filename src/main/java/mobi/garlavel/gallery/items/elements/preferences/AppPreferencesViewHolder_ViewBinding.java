/*
 * Connects an AppPreferencesViewHolder to its layout: the constructor fills the holder's four view
 * fields from the source view, and unbind empties them again, which may happen only once per
 * binding object.
 */
package mobi.garlavel.gallery.items.elements.preferences;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobi.garlavel.R;

public final class AppPreferencesViewHolder_ViewBinding implements Unbinder {
    private AppPreferencesViewHolder target;

    /**
     * Each lookup uses Butter Knife's required-view helper, which fails when the id is missing
     * from source or the view is not of the given class; the quoted text names the field in that
     * failure message.
     */
    public AppPreferencesViewHolder_ViewBinding(AppPreferencesViewHolder target, View source) {
        this.target = target;
        target.headeredListCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.headeredListCollapsingToolbar, "field 'headeredListCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.headeredList = Utils.findRequiredViewAsType(source, R.id.headeredList, "field 'headeredList'", RecyclerView.class);
        target.headeredListTitle = Utils.findRequiredViewAsType(source, R.id.headeredListTitle, "field 'headeredListTitle'", TextView.class);
        target.headeredListDescription = Utils.findRequiredViewAsType(source, R.id.headeredListDescription, "field 'headeredListDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        AppPreferencesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is cleared before the fields, so a second unbind hits the null
            // check above and throws.
            this.target = null;
            target.headeredListCollapsingToolbar = null;
            target.headeredList = null;
            target.headeredListTitle = null;
            target.headeredListDescription = null;
        }
    }
}
