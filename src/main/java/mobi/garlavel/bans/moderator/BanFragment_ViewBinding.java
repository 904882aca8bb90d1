/*
 * Copies the views of an inflated BanFragment layout into the fragment's fields, after the parent
 * binding has set up the toolbar ones, and clears them again on unbind. An instance binds exactly
 * one target. Calling unbind a second time throws, because the target reference is dropped on the
 * first call.
 */
package mobi.garlavel.bans.moderator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class BanFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    private BanFragment target;

    @UiThread
    public BanFragment_ViewBinding(BanFragment target, View source) {
        // The parent binds its own fields on the same target first, so toolbar views are in place
        // before these lookups run.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout,
        // naming the field in the message.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        // The layout must contain a RecyclerView under that id, or this lookup throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textViewBanCaption = Utils.findRequiredViewAsType(source, R.id.textview_ban_caption, "field 'textViewBanCaption'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", DelayedProgressBar.class);
        // This is a resource value, not a view, so unbind leaves it set. getDimensionPixelSize
        // rounds it to whole pixels.
        target.statusBarHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.status_bar_height);
    }

    @Override
    public void unbind() {
        BanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so a second unbind reaches the exception
            // above instead of clearing twice.
            this.target = null;
            target.rootLayout = null;
            target.recyclerView = null;
            target.textViewBanCaption = null;
            target.progressView = null;
            // The parent's unbind runs last and clears the fields it bound in its constructor.
            super.unbind();
        }
    }
}
