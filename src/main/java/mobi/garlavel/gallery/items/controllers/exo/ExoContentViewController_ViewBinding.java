/*
 * Extends the video controller's bindings by also binding the PlayerView onto an
 * ExoContentViewController. Unbinding clears that view and then delegates to the parent.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;
import mobi.garlavel.gallery.items.controllers.VideoContentViewController_ViewBinding;

public class ExoContentViewController_ViewBinding extends VideoContentViewController_ViewBinding {
    private ExoContentViewController target;

    public ExoContentViewController_ViewBinding(ExoContentViewController target, View source) {
        // The parent's bindings are applied first, and then the player view is added on top.
        super(target, source);
        this.target = target;

        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mPlayerView'", PlayerView.class);
    }

    @Override
    public void unbind() {
        ExoContentViewController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the parent is unbound, so a repeated call throws here before
        // reaching super.unbind.
        this.target = null;

        target.mPlayerView = null;

        super.unbind();
    }
}
