/*
 * Feeds the subscriptions list. One adapter lives as long as the controller, is set on the
 * RecyclerView at each attach and receives the rows of every update that has data. Row taps reach
 * the shared view model's subscribe and unsubscribe through adapterListener, and every attach
 * starts a fresh load.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.rest.content.User;

public class SubscriptionsChooserViewController extends BaseViewController<SubscriptionsChooserViewModel> {

    private ViewHolder holder;

    private SubscriptionsChooserViewModel viewModel;

    /**
     * Reads viewModel at call time, so it forwards to whichever view model the latest attach
     * stored.
     */
    private final SubscriptionsChooserAdapter.ItemActionListener adapterListener =
            new SubscriptionsChooserAdapter.ItemActionListener() {

                @Override
                public void onUnsubscribe(User item) {
                    viewModel.unsubscribe(item);
                }

                @Override
                public void onSubscribe(User item) {
                    viewModel.subscribe(item);
                }
            };

    /**
     * Built once in the constructor and kept across detach and attach, so the rows it already
     * holds survive view recreation.
     */
    private final SubscriptionsChooserAdapter adapter;

    public SubscriptionsChooserViewController(Activity activity) {
        this.adapter = new SubscriptionsChooserAdapter(activity, adapterListener);
    }

    @Override
    public void attach(ViewControllerHolder<SubscriptionsChooserViewModel> viewControllerHolder) {
        this.viewModel = viewControllerHolder.getViewModel();
        this.holder = new ViewHolder(viewControllerHolder.getView());

        // Without an item animator, a changed row is rebound in its own holder instead of a
        // separate one, so the adapter's same-user check can keep the loaded avatar.
        holder.mRecyclerView.setItemAnimator(null);
        holder.mRecyclerView.setAdapter(adapter);

        viewModel.getSubscriptions().observe(viewControllerHolder, resource -> {
            if (Resource.hasData(resource)) {
                adapter.setItems((List) resource.data);
            }
        });
        viewModel.loadSubscriptions();
    }

    @Override
    public void detach() {
        ViewHolderReleaser.release(holder);
        this.holder = null;
        viewModel = null;
    }

    /**
     * Static because it needs only its views; the constructor sets a vertical LinearLayoutManager
     * so the list can lay out its rows.
     */
    protected static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.subscriptions_list)
        RecyclerView mRecyclerView;

        public ViewHolder(View rootView) {
            super(rootView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        }
    }
}
