/*
 * Binds a ViewHolder's thumb field to its layout's thumb view, failing when that view is absent,
 * and clears the field on unbind.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ViewHolder_ViewBinding implements Unbinder {
    private ViewHolder target;

    public ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    }

    @Override
    public void unbind() {
        ViewHolder target = this.target;
        // A second unbind throws, since the target was dropped by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumb = null;
    }
}
