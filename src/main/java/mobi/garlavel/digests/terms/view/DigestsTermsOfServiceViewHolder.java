/*
 * Holds the terms-of-service view: a progress wheel, an accept button, a sliding panel and SMS and
 * e-mail footers, all bound by ButterKnife, plus optional callbacks for the accept, check and
 * close clicks. Callers register the callbacks through the setters. Each click handler calls its
 * callback only when one is set, so a click before registration or after unbind does nothing.
 * unbind drops all three callbacks before the base class releases its bindings, and
 * findCachedViewById caches other child views by id.
 */
package mobi.garlavel.digests.terms.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import common.base.ui.view.holder.binding.BindingViewHolder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.ProgressWheel;

public final class DigestsTermsOfServiceViewHolder extends BindingViewHolder {
    @BindView(R.id.termsOfServiceProgress)
    public ProgressWheel termsOfServiceProgress;
    @BindView(R.id.termsOfServiceAccept)
    public Button termsOfServiceAgree;
    /**
     * Kotlin no-argument callbacks; null means the matching click is ignored.
     */
    private Function0<Unit> acceptAction;
    private Function0<Unit> checkAction;
    private Function0<Unit> closeAction;

    @BindView(R.id.termsOfServiceSlidingPanel)
    public SlidingUpPanelLayout termsOfServiceSlidingPanel;
    @BindView(R.id.termsOfServiceSmsFooter)
    public TextView termsOfServiceSmsFooter;
    @BindView(R.id.termsOfServiceEmailFooter)
    public TextView termsOfServiceEmailFooter;
    private HashMap views;

    public DigestsTermsOfServiceViewHolder(View view) {
        super(view);
    }

    public final void setAcceptAction(Function0<Unit> action) {
        acceptAction = action;
    }

    public final void setCheckAction(Function0<Unit> action) {
        checkAction = action;
    }

    public final void setCloseAction(Function0<Unit> action) {
        closeAction = action;
    }

    public final Button getTermsOfServiceAgree() {
        return termsOfServiceAgree;
    }

    public final TextView getTermsOfServiceEmailFooter() {
        return termsOfServiceEmailFooter;
    }

    public final ProgressWheel getTermsOfServiceProgress() {
        return termsOfServiceProgress;
    }

    public final SlidingUpPanelLayout getTermsOfServiceSlidingPanel() {
        return termsOfServiceSlidingPanel;
    }

    public final TextView getTermsOfServiceSmsFooter() {
        return termsOfServiceSmsFooter;
    }

    @OnClick(R.id.termsOfServiceAccept)
    public final void onAcceptClicked() {
        // Reading the field into a local first means the value that passed the null check is the
        // same one invoked, even if the field is reassigned in between.
        Function0<Unit> action = acceptAction;
        if (action != null) {
            action.invoke();
        }
    }

    @OnClick(R.id.termsOfServiceCheck)
    public final void onCheckClicked() {
        Function0<Unit> action = checkAction;
        if (action != null) {
            action.invoke();
        }
    }

    @OnClick(R.id.termsOfServiceClose)
    public final void onCloseClicked() {
        Function0<Unit> action = closeAction;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void unbind() {
        // The callbacks are cleared before the base unbind, so the holder stops referencing
        // whatever they captured once it is unbound.
        acceptAction = null;
        checkAction = null;
        closeAction = null;
        super.unbind();
    }

    // Looks a view up in the container view once and caches it by id.
    @Override
    public View findCachedViewById(int viewId) {
        if (views == null) {
            views = new HashMap();
        }
        // On a miss the lookup falls through to the container view, and the result is stored for
        // later calls with the same id.
        View view = (View) views.get(Integer.valueOf(viewId));
        if (view == null) {
            View containerView = getContainerView();
            // With no container view the method returns null and caches nothing, so a later call
            // can still find the view.
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(viewId);
            // A null found view is stored too, but because it reads back as null, that id is
            // searched again next time.
            views.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
