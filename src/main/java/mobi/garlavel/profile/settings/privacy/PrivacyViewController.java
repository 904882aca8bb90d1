/*
 * Drives the privacy settings screen. attach reads the user from the fragment arguments, builds a
 * ViewHolder over the host view, and observes both the view model's user data and the safe mode
 * setting before passing the user to the view model, so the resulting update finds observers in
 * place. Row clicks open privacy screens through the router or toggle safe mode, back hands the
 * loaded user to the caller, and detach releases the holder.
 */
package mobi.garlavel.profile.settings.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.Assert;
import co.milavia.bricks.note.controller.NoteController;

import platform.base.navigation.PrivacyRouter;
import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeSettings;
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeToggle;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class PrivacyViewController extends LiveViewController<PrivacyViewModel, Bundle> {
    /**
     * Inner rather than static, so its click handlers reach the controller's router, safe mode
     * toggle and activity.
     */
    protected class ViewHolder extends BaseViewHolder {

        @BindView (R.id.privacy_status)
        SettingsItemLayout mPrivacyStatus;
        @BindView (R.id.private_account)
        SettingsItemLayout mPrivateAccount;
        @BindView (R.id.safeMode)
        SettingsItemLayout mSafeMode;
        @BindView (R.id.safeModeHint)
        View mSafeModeHint;
        @BindString (R.string.profile_settings_privacy_status_items_nobody)
        String mClosedStatus;
        @BindString (R.string.profile_settings_privacy_status_items_all_users)
        String mPublicStatus;
        @BindString (R.string.profile_settings_privacy_status_items_friends_only)
        String mSubscribersStatus;

        public ViewHolder(View root) {
            super(root);
        }

        @OnClick (R.id.privacy_status)
        void onPrivacyStatusClicked() {
            router.openPrivacyStatus();
        }

        @OnClick (R.id.private_account)
        void onPrivateAccountClicked() {
            router.openPrivateAccount();
        }

        @OnClick (R.id.safeMode)
        void onSafeModeClicked() {
            // Requests the opposite of the switch's current state; in this controller the switch
            // is only set by the safe mode observer in attach, and a failed request shows a
            // notification instead.
            safeModeInteractor.setSafeModeEnabled(!mSafeMode.getSwitchState(),
                    error -> NoteController.snacks().showNotification(activity, R.string.profile_settings_privacy_blocked_users_error, NoteController.NtType.REST));
        }

        public void bindUser(User user) {
            mPrivacyStatus.setBottomText(statusLabel(user.messaging_privacy_status));
            mPrivateAccount.setSwitcherState(user.is_private);
        }

        private String statusLabel(String privacyStatus) {
            // Switching on a null status throws NullPointerException, so a missing status fails
            // here rather than reaching the default branch.
            switch (privacyStatus) {
                case "public":
                    return mPublicStatus;
                case "subscribers":
                    return mSubscribersStatus;
                case "closed":
                    return mClosedStatus;
                default:
                    // Unknown statuses are reported via Assert.fail, and the label becomes
                    // null.
                    Assert.fail("Strange privacy status = " + privacyStatus);
                    return null;
            }
        }
    }

    private final Activity activity;
    private final PrivacyRouter router;
    private final SafeModeSettings safeModeState;
    private final SafeModeToggle safeModeInteractor;
    private ViewHolder viewHolder;
    private PrivacyViewModel viewModel;

    @Inject
    public PrivacyViewController( Activity activity, PrivacyRouter router, SafeModeSettings safeModeState, SafeModeToggle safeModeInteractor) {
        this.activity = activity;
        this.router = router;
        this.safeModeState = safeModeState;
        this.safeModeInteractor = safeModeInteractor;
    }

    public void attach(ControllerHost<PrivacyViewModel> host, Bundle arguments) {
        User user = arguments.getParcelable("user_profile_data");
        // PrivacyFragment.newInstance stores the user under this same key.
        Assert.assertNotNull("User profile is null :(", user);
        viewHolder = new ViewHolder(host.getView());
        viewModel = host.getViewModel();
        // Bound to the host's lifecycle, so updates arrive while the host is active and stop when
        // it is destroyed; only successful resources update the rows.
        viewModel.getUserData().observe(host, resource -> {
            if (Resource.isSuccess(resource)) {
                viewHolder.bindUser(resource.data);
            }
        });
        safeModeState.getSafeModeEnabled().observe(host, enabled -> {
            // A null value is skipped, leaving the switch as it was.
            if (enabled == null) {
                return;
            }
            viewHolder.mSafeMode.setSwitcherState(enabled);
        });
        // Runs after both observers are registered, so the user data it produces reaches them.
        viewModel.setUser(user);
    }

    // Hands the loaded user back to the caller and closes the screen.
    public boolean onBackPressed() {
        // The null checks make a back press after detach return false; with no data yet it also
        // returns false, letting the fragment fall back to default back handling.
        if (viewHolder != null && viewModel != null && Resource.hasData(viewModel.getUserData().getValue())) {
            Intent data = new Intent();
            // The extra needs a Parcelable, so the data held by the user data must be one for this
            // cast to pass.
            data.putExtra("USER_PRIVACY_EXTRA", (Parcelable) Resource.getData(viewModel.getUserData()));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        // Clearing the fields afterwards makes onBackPressed return false until the next attach.
        Releaser.release(viewHolder);
        viewHolder = null;
        viewModel = null;
    }
}
