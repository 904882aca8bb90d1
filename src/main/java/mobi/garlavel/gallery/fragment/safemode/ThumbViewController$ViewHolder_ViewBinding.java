/*
 * Connects a ThumbViewController.ViewHolder to the views under a source view and sends clicks on
 * the turn-off-safe-mode button to the holder's click handler. The constructor looks up every
 * required view and fills the holder's fields; unbind clears those fields and the click listener,
 * and can run only once.
 */
package mobi.garlavel.gallery.fragment.safemode;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public final class ThumbViewController$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private ThumbViewController.ViewHolder target;

    /**
     * Kept so that unbind can take its click listener off again.
     */
    private View turnOffSafeModeButtonView;

    public ThumbViewController$ViewHolder_ViewBinding(final ThumbViewController.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the quoted field if the id is absent
        // under source or the view has a different type.
        target.mSafeModeThumbStub = Utils.findRequiredViewAsType(source, R.id.safeModeThumbStub, "field 'mSafeModeThumbStub'", ViewStub.class);
        target.mSafeModeContainer = Utils.findRequiredViewAsType(source, R.id.safeModeContainer, "field 'mSafeModeContainer'", ViewGroup.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'mProgressView'", DelayedProgressBar.class);
        turnOffSafeModeButtonView = Utils.findRequiredView(source, R.id.turnOffSafeModeButton, "method 'onTurnOffSafeModeButtonClicked'");
        // The debouncing listener collapses rapid repeated taps, so the handler does not run
        // several times for one burst of clicks.
        turnOffSafeModeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTurnOffSafeModeButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ThumbViewController.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSafeModeThumbStub = null;
        target.mSafeModeContainer = null;
        target.mProgressView = null;

        turnOffSafeModeButtonView.setOnClickListener(null);
        turnOffSafeModeButtonView = null;
    }
}
