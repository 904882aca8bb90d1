/*
 * Shows and enables a send-feedback button from the state of a shared view model. onBind builds
 * the view holder, attaches a click listener, stores the view model and subscribes observers to
 * its rating and feedback-sent values. It then calls updateViews once with the current values, so
 * the button is right before either observer fires. updateViews enables the button only for a
 * positive rating and hides it once feedback has been sent. onUnbind detaches the click listener
 * and releases the holder. The static getters each take a controller and return one of its
 * collaborators or its view model.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

import butterknife.BindView;

import java.util.HashMap;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.release.Releaser;

import co.milavia.bricks.extras.utils.ViewUtils;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;

public final class NetPromoterScoreButtonController extends BaseViewController<NetPromoterScoreViewModel> {
    private final InnerEventsTracker innerEventsTracker;
    private final NetPromoterScoreSender netPromoterScoreSender;
    private final KeyboardController keyboardController;
    private ViewHolder viewHolder;
    /**
     * Package-private and set only in onBind, so getViewModel returns null for a controller that
     * was never bound.
     */
    NetPromoterScoreViewModel viewModel;

    public static final class ViewHolder extends BaseViewHolder {
        private HashMap<Integer, View> viewCache;

        @BindView(R.id.send_feedback_button)
        public View sendFeedbackButton;

        public ViewHolder(ControllerHost<NetPromoterScoreViewModel> container) {
            super(container.getView());
        }

        public final View getSendFeedbackButton() {
            return sendFeedbackButton;
        }

        // Looks views up in the container view once and keeps them for later calls.
        @Override
        public View findCachedViewById(int id) {
            // A null result from findViewById is stored as null, which get cannot tell apart from
            // a miss, so an id that is not found is searched again on every call.
            if(viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = viewCache.get(id);
            if(view == null) {
                View containerView = getContainerView();
                // Without a container view there is nothing to search, so null is returned and
                // nothing is cached.
                if(containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }

    public NetPromoterScoreButtonController(InnerEventsTracker innerEventsTracker, NetPromoterScoreSender netPromoterScoreSender, KeyboardController keyboardController) {
        this.innerEventsTracker = innerEventsTracker;
        this.netPromoterScoreSender = netPromoterScoreSender;
        this.keyboardController = keyboardController;
    }

    public static final InnerEventsTracker getInnerEventsTracker(NetPromoterScoreButtonController controller) {
        return controller.innerEventsTracker;
    }

    public static final KeyboardController getKeyboardController(NetPromoterScoreButtonController controller) {
        return controller.keyboardController;
    }

    public static final NetPromoterScoreSender getNetPromoterScoreSender(NetPromoterScoreButtonController controller) {
        return controller.netPromoterScoreSender;
    }

    public static final NetPromoterScoreViewModel getViewModel(NetPromoterScoreButtonController controller) {
        return controller.viewModel;
    }

    @Override
    public void onBind(ControllerHost<NetPromoterScoreViewModel> container) {
        // The holder must exist first, because getSendFeedbackButton reads the button from it.
        viewHolder = new ViewHolder(container);
        viewHolder.getSendFeedbackButton().setOnClickListener(new SendFeedbackClickListener(this));
        // The view model is stored before the observers are registered and before updateViews
        // reads its current values.
        this.viewModel = container.getViewModel();
        this.viewModel.getRating().observe(container, new RatingObserver(this));
        this.viewModel.getFeedbackSent().observe(container, new FeedbackSentObserver(this));
        // The observers only react to later changes, so this call brings the button in line with
        // the values that are already there.
        this.updateViews(this.viewModel.getRating().getValue(), this.viewModel.getFeedbackSent().getValue());
    }

    final void updateViews(Float rating, Boolean isWrittenFeedback) {
        boolean isVisible;
        // A rating of null or 0.0 leaves the button disabled, and 3.5 enables it.
        boolean isEnabled = rating != null && rating > 0;
        // The button is hidden only when the feedback state is set and not false.
        if(isWrittenFeedback != null && !Boolean.FALSE.equals(isWrittenFeedback)) {
            isVisible = false;
        } else {
            isVisible = true;
        }

        // Visibility and enabled state are set separately, so a hidden button can still be
        // enabled.
        ViewUtils.setViewVisibility(this.viewHolder.getSendFeedbackButton(), isVisible);
        this.viewHolder.getSendFeedbackButton().setEnabled(isEnabled);
    }

    @Override
    public void onUnbind() {
        // The click listener was built with this controller, so it is detached before the holder
        // is released.
        this.viewHolder.getSendFeedbackButton().setOnClickListener(null);
        // The field keeps pointing at the released holder until the next onBind replaces it.
        Releaser.release(this.viewHolder);
    }
}
