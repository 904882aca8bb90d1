/*
 * Shows progress toward subscribing to three users in the toolbar title and reveals a done action
 * once that count is reached. Each subscriptions update with data is reduced to the number of
 * distinct subscribed user ids. Tapping done records in preferences that this step was passed,
 * then hands the intent stored on the activity's launch intent to the router.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.toolbar.ToolbarActions;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.splash.SplashNavigator;
import mobi.garlavel.util.ActionBarHelper;

public class SubscriptionsChooserToolbarViewController extends BaseViewController<SubscriptionsChooserViewModel> {

    private final Activity activity;

    private final ToolbarActions toolbarActions;

    private final SplashNavigator router;

    private ViewHolder holder;
    private SubscriptionsChooserViewModel viewModel;

    public SubscriptionsChooserToolbarViewController(Activity activity, ToolbarActions toolbarActions, SplashNavigator router) {
        this.activity = activity;
        this.toolbarActions = toolbarActions;
        this.router = router;
    }

    @Override
    public void attach(ViewControllerHolder<SubscriptionsChooserViewModel> viewControllerHolder) {
        this.viewModel = viewControllerHolder.getViewModel();
        this.holder = new ViewHolder(viewControllerHolder.getView());
        this.viewModel.getSubscriptions().observe(viewControllerHolder, resource -> {
            if (Resource.hasData(resource)) {
                // Ids are collected rather than rows, so a user listed in more than one group
                // counts once. Example: u1 subscribed in two rows, u2 subscribed and u3 not gives
                // a count of 2.
                List<String> subscribedUsers = new ArrayList<>();
                for (SubscriptionItem item : resource.data) {
                    if (!subscribedUsers.contains(item.user.id) && item.user.is_in_subscriptions) {
                        subscribedUsers.add(item.user.id);
                    }
                }

                holder.updateProgress(subscribedUsers.size());
            }
        });
    }

    @Override
    public void detach() {
        ViewHolderReleaser.release(holder);
        this.holder = null;
        viewModel = null;
    }

    /**
     * An inner class because the toolbar setup and the done click use the controller's activity,
     * toolbar actions and router.
     */
    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.toolbar)
        Toolbar mToolbar;
        @BindView(R.id.action_view)
        TextView mActionView;
        @BindView(R.id.title)
        TextView mToolbarTitle;

        @BindString(R.string.studio_comics_editor_action_done)
        String mActionViewString;
        @BindString(R.string.subscription_chooser_toolbar_title)
        String mToolbarTitleString;

        public ViewHolder(View rootView) {
            super(rootView);
            // The bound views are used right after super(rootView), so the base holder must have
            // bound them by then; updateProgress(0) then shows a zero count and hides done before
            // any data arrives.
            ActionBarHelper.setupToolbar(activity, toolbarActions, mToolbar, mActionView, mActionViewString);
            updateProgress(0);
        }

        public void updateProgress(int current) {
            // The done action becomes available once three users are subscribed
            if (current >= 3) {
                mActionView.setVisibility(View.VISIBLE);
                mToolbarTitle.setText(R.string.subscription_chooser_toolbar_title_done);
            } else {
                mActionView.setVisibility(View.GONE);
                mToolbarTitle.setText(String.format(mToolbarTitleString,
                        Integer.toString(current), Integer.toString(3)));
            }
        }

        @OnClick(R.id.action_view)
        void onActionViewClicked() {
            // The flag is written before navigation, so it is already set when the next screen
            // starts.
            Preferences.getInstance().putBoolean("PREF_FORCE_REGISTRATION_WAS_PASSED", true);
            router.openNext((Intent) activity.getIntent().getParcelableExtra("StartIntentHandler.INTENT_EXTRA"));
        }


    }
}
