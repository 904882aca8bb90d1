/*
 * Adds a click handler for the ban button on top of BanFragment's view bindings, calling the
 * fragment's onBanClick. Unbind removes the listener before the parent clears its fields.
 */
package mobi.garlavel.bans.moderator;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class BanUserFragment_ViewBinding extends BanFragment_ViewBinding {
    private BanUserFragment CODEGEN_target;
    private View CODEGEN_view1;

    @UiThread
    public BanUserFragment_ViewBinding(final BanUserFragment target, View source) {
        super(target, source);
        this.CODEGEN_target = target;
        // This throws if the layout has no banButton. The description names the method that needs
        // the view.
        View view = Utils.findRequiredView(source, R.id.banButton, "method 'onBanClick'");
        this.CODEGEN_view1 = view;
        // The debouncing listener drops clicks that come in rapid succession, so a double tap does
        // not run onBanClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBanClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.CODEGEN_target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.CODEGEN_target = null;
            // Removing the listener drops the anonymous listener's reference to the fragment, so
            // the view no longer keeps it alive.
            this.CODEGEN_view1.setOnClickListener(null);
            this.CODEGEN_view1 = null;
            super.unbind();
        }
    }
}
