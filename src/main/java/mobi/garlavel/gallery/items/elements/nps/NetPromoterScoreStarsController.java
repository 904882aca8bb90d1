/*
 * Lets the user pick a star rating for a shared view model. onBind builds a view holder that keeps
 * the view model and installs a rating-change listener, built with that holder, on the rating bar.
 * The static getViewModel takes a holder and returns its view model. onUnbind releases the holder
 * and clears the field. The holder's unbind removes the listener before the base class clears the
 * bound views.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

import butterknife.BindView;

import co.milavia.bricks.views.PadRatingBar;

import java.util.HashMap;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.release.Releaser;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

public final class NetPromoterScoreStarsController extends BaseViewController<NetPromoterScoreViewModel> {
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

    protected static final class ViewHolder extends BaseViewHolder {
        private HashMap<Integer, View> viewCache;
        @BindView(R.id.rate_stars)
        public PadRatingBar ratingStars;
        private final PadRatingBar.OnRatingChangedListener ratingChangedListener;
        private final NetPromoterScoreViewModel viewModel;

        public ViewHolder(ControllerHost<NetPromoterScoreViewModel> container) {
            super(container.getView());
            this.viewModel = container.getViewModel();
            this.ratingChangedListener = new StarsRatingChangedListener(this);
            // ratingStars must already be bound by the base constructor, or this call throws
            // NullPointerException.
            this.ratingStars.setOnRatingChangedListener(this.ratingChangedListener);
        }

        public static final NetPromoterScoreViewModel getViewModel(ViewHolder holder) {
            return holder.viewModel;
        }

        @Override
        public void unbind() {
            // The listener is removed before super.unbind, while ratingStars is still set.
            this.ratingStars.setOnRatingChangedListener(null);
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
