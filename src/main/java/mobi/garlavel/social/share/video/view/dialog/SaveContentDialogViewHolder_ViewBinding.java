/*
 * Binds a SaveContentDialogViewHolder to its dialog layout. The constructor finds each required
 * view, stores the display views in the holder's fields, and attaches the three click listeners
 * declared next to the holder. The watch-ad yes and no buttons are not stored on the holder; they
 * are kept here only so unbind can remove their listeners. unbind clears the holder's fields and
 * listeners and can run only once for each binding.
 */
package mobi.garlavel.social.share.video.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public final class SaveContentDialogViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and a null value means the bindings are already cleared.
     */
    private SaveContentDialogViewHolder target;

    private View cancelView;
    private View watchAdYesView;
    private View watchAdNoView;

    public SaveContentDialogViewHolder_ViewBinding(final SaveContentDialogViewHolder target, View view) {
        this.target = target;

        // Each required lookup throws, using its description, if the id is missing or the view has
        // the wrong type, so a layout that does not match fails here.
        target.saveContentDialogContainer = Utils.findRequiredViewAsType(view, R.id.dialogContainer,
                "field 'saveContentDialogContainer'", ViewGroup.class);
        target.saveContentProgress = Utils.findRequiredViewAsType(view, R.id.saveVideoProgress,
                "field 'saveContentProgress'", ProgressBar.class);
        target.saveContentProgressContainer = Utils.findRequiredViewAsType(view, R.id.saveVideoProgressContainer,
                "field 'saveContentProgressContainer'", ViewGroup.class);
        target.saveContentAnimationView = Utils.findRequiredViewAsType(view, R.id.saveVideoAnimation,
                "field 'saveContentAnimationView'", LottieAnimationView.class);
        View clickView;
        // The cancel view is both a holder field and a click source, so it is saved in two places.
        clickView = Utils.findRequiredView(view, R.id.saveVideoCancel, "field 'saveVideoCancel' and method 'onCancelClicked'");
        target.saveVideoCancel = clickView;
        cancelView = clickView;
        clickView.setOnClickListener(new SaveVideoCancelClickListener(this, target));
        target.saveVideoTitle = Utils.findRequiredViewAsType(view, R.id.saveVideoTitle, "field 'saveVideoTitle'",
                TextView.class);
        target.adModeContainer = Utils.findRequiredViewAsType(view, R.id.adModeContainer,
                "field 'adModeContainer'", ViewGroup.class);
        clickView = Utils.findRequiredView(view, R.id.watchAdYes, "method 'onWatchAdYesClick'");
        this.watchAdYesView = clickView;
        clickView.setOnClickListener(new WatchAdYesClickListener(this, target));
        clickView = Utils.findRequiredView(view, R.id.watchAdNo, "method 'onWatchAdNoClick'");
        this.watchAdNoView = clickView;
        clickView.setOnClickListener(new WatchAdNoClickListener(this, target));
    }

    @Override
    public void unbind() {
        SaveContentDialogViewHolder target = this.target;
        if (target == null) {
            // A second unbind ends up here because the first one set the target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.saveContentDialogContainer = null;
            target.saveContentProgress = null;
            target.saveContentProgressContainer = null;
            target.saveContentAnimationView = null;
            target.saveVideoCancel = null;
            target.saveVideoTitle = null;
            target.adModeContainer = null;
            // Removing the listeners drops these views' references to the listener objects, and
            // through them to the holder.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            View clickView = this.watchAdYesView;
            clickView.setOnClickListener(null);
            this.watchAdYesView = null;
            clickView = this.watchAdNoView;
            clickView.setOnClickListener(null);
            this.watchAdNoView = null;
        }
    }
}
