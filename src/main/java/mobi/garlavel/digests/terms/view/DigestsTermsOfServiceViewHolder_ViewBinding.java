/*
 * Connects a DigestsTermsOfServiceViewHolder to its layout. The constructor looks up five views
 * and assigns them to the holder's fields, then sets click listeners on the accept, close and
 * check views. It keeps those three views so that unbind can detach their listeners. unbind may
 * run only once: it nulls the holder's fields, removes each listener and forgets the views.
 */
package mobi.garlavel.digests.terms.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.ProgressWheel;

public final class DigestsTermsOfServiceViewHolder_ViewBinding implements Unbinder {
    private DigestsTermsOfServiceViewHolder target;

    private View acceptView;
    private View closeView;
    private View checkView;

    public DigestsTermsOfServiceViewHolder_ViewBinding(DigestsTermsOfServiceViewHolder target, View source) {
        this.target = target;

        target.termsOfServiceProgress = Utils.findRequiredViewAsType(source, R.id.termsOfServiceProgress, "field 'termsOfServiceProgress'", ProgressWheel.class);
        // The accept view is both a field and a click source, so it is fetched once and then cast
        // to Button. Either step throws with the quoted description if the view is absent or has
        // the wrong type.
        View view = Utils.findRequiredView(source, R.id.termsOfServiceAccept, "field 'termsOfServiceAgree' and method 'onAcceptClicked'");
        target.termsOfServiceAgree = Utils.castView(view, R.id.termsOfServiceAccept, "field 'termsOfServiceAgree'", Button.class);
        acceptView = view;
        view.setOnClickListener(new ShareStarter(this, target));
        target.termsOfServiceSlidingPanel = Utils.findRequiredViewAsType(source, R.id.termsOfServiceSlidingPanel, "field 'termsOfServiceSlidingPanel'", SlidingUpPanelLayout.class);
        target.termsOfServiceSmsFooter = Utils.findRequiredViewAsType(source, R.id.termsOfServiceSmsFooter, "field 'termsOfServiceSmsFooter'", TextView.class);
        target.termsOfServiceEmailFooter = Utils.findRequiredViewAsType(source, R.id.termsOfServiceEmailFooter, "field 'termsOfServiceEmailFooter'", TextView.class);
        // Close and check serve only as click sources; they are kept here for unbind but are not
        // assigned to the holder.
        view = Utils.findRequiredView(source, R.id.termsOfServiceClose, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.termsOfServiceCheck, "method 'onCheckClicked'");
        checkView = view;
        view.setOnClickListener(new CheckClickListener(this, target));
    }

    @Override
    public void unbind() {
        DigestsTermsOfServiceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target makes the check above throw on a second unbind.
        this.target = null;

        target.termsOfServiceProgress = null;
        target.termsOfServiceAgree = null;
        target.termsOfServiceSlidingPanel = null;
        target.termsOfServiceSmsFooter = null;
        target.termsOfServiceEmailFooter = null;

        // Each listener is removed from its view explicitly, so the views no longer point at the
        // listener objects created in the constructor.
        acceptView.setOnClickListener(null);
        acceptView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        checkView.setOnClickListener(null);
        checkView = null;
    }
}
