/*
 * Holds the view for the digest sign-up terms: it exposes the mailing checkbox that the
 * ButterKnife binding class assigns, and it caches other child views looked up by id.
 */
package mobi.garlavel.digests.terms.signup.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import common.base.ui.view.holder.binding.BindingViewHolder;

import java.util.HashMap;

import mobi.garlavel.R;

public final class DigestsSignupTermsViewHolder extends BindingViewHolder {

    @BindView(R.id.digestMailingCheckbox)
    public CheckBox digestTermsCheckbox;
    /**
     * Raw map from Integer view id to View, created lazily on the first lookup.
     */
    private HashMap views;

    public DigestsSignupTermsViewHolder(View view) {
        super(view);
    }

    public final CheckBox getDigestTermsCheckbox() {
        return digestTermsCheckbox;
    }

    // Looks a view up in the container view once and caches it by id.
    @Override
    public View findCachedViewById(int viewId) {
        if (views == null) {
            views = new HashMap();
        }
        View view = (View) views.get(Integer.valueOf(viewId));
        // A null result from findViewById is also stored, but it reads back as null, so that id is
        // searched again on the next call.
        if (view == null) {
            View containerView = getContainerView();
            // With no container view the method returns null and caches nothing, so a later call
            // can still succeed.
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(viewId);
            views.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
