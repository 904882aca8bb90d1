/*
 * Looks up each view of an email page in the inflated layout and stores it in the page's field,
 * then nulls those fields again on unbind. With Butterknife's required lookups, a missing id or a
 * wrong view type throws at once, so the page never runs with those fields null.
 */
package mobi.garlavel.social.auth.email;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.MultifunctionalEditText;

/**
 * Binds the views every email page has (its coordinator, email and password fields, and the
 * loading indicator where the page has one); the pages' bindings extend it.
 */
public class EmailAuthFragmentBase_ViewBinding implements Unbinder {
    /**
     * The page being bound; it is set to null on unbind, which marks the binding as spent.
     */
    private EmailAuthFragmentBase target;

    @UiThread
    public EmailAuthFragmentBase_ViewBinding(EmailAuthFragmentBase target, View source) {
        this.target = target;

        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.mMailEdit = Utils.findRequiredViewAsType(source, R.id.mailEdit, "field 'mMailEdit'", MultifunctionalEditText.class);
        target.mPassEdit = Utils.findRequiredViewAsType(source, R.id.passEdit, "field 'mPassEdit'", MultifunctionalEditText.class);
        // This lookup is optional, so the field is null on pages whose layout has no loading
        // indicator, and page code must check for that.
        target.loadingIndicator = Utils.findOptionalViewAsType(source, R.id.loadingIndicator, "field 'loadingIndicator'", ContentLoadingProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailAuthFragmentBase target = this.target;
        // A second unbind throws rather than silently nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinator = null;
        target.mMailEdit = null;
        target.mPassEdit = null;
        target.loadingIndicator = null;
    }
}
