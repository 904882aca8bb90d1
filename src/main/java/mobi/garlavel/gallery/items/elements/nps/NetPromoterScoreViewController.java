/*
 * Holds two groups of the layout, named for before and after rating, and observes the view model's
 * feedback-sent value. onBind builds a view holder that registers a RateGroupsObserver on that
 * value, passing the container to observe. The observer is built with the holder, whose getters
 * return both groups. onUnbind releases the holder and clears the field.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import java.util.HashMap;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.release.Releaser;

import co.milavia.bricks.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

public final class NetPromoterScoreViewController extends BaseViewController<NetPromoterScoreViewModel> {
    private ViewHolder viewHolder;

    @Override
    public void onBind(ControllerHost<NetPromoterScoreViewModel> container) {
        this.viewHolder = new ViewHolder(container);
    }

    @Override
    public void onUnbind() {
        Releaser.release(this.viewHolder);
        this.viewHolder = null;
    }

    public static final class ViewHolder extends BaseViewHolder {

        @BindView(R.id.after_rate_group)
        protected Group afterRateGroup;

        @BindView(R.id.before_rate_group)
        protected Group beforeRateGroup;
        private Disposable subscription;
        private HashMap<Integer, View> viewCache;
        private final NetPromoterScoreViewModel viewModel;

        public ViewHolder(ControllerHost<NetPromoterScoreViewModel> container) {
            super(container.getView());
            this.viewModel = container.getViewModel();
            // The view model is assigned before the observer is registered, so the holder is fully
            // set up before any callback.
            this.viewModel.getFeedbackSent().observe(container, new RateGroupsObserver(this));
        }

        protected final Group getAfterRateGroup() {
            return this.afterRateGroup;
        }

        protected final Group getBeforeRateGroup() {
            return this.beforeRateGroup;
        }

        @Override
        public void unbind() {
            // The subscription is passed to safeDispose before super.unbind.
            RxUtils.safeDispose(this.subscription);
            super.unbind();
        }

        // Looks views up in the container view once and keeps them for later calls.
        @Override
        public View findCachedViewById(int id) {
            // A null result from findViewById is stored as null and looked up again on the next
            // call.
            if(viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = viewCache.get(id);
            if(view == null) {
                View containerView = getContainerView();
                if(containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }
}
