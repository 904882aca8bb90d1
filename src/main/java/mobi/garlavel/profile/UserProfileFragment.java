/*
 * Base of the user profile screens: a subclass supplies requestProfile, and this class fetches it
 * when the view is created with no profile yet held. The fetch runs on the io scheduler and hands
 * the result to ProfileBaseFragment's setProfile on the main thread, or shows a snack on failure.
 * bindProfile fills the two count views that UserProfileFragment_ViewBinding finds and points each
 * at NewUserListActivity. The pending request lives in disposables, which onDestroyView clears so
 * no answer lands on a dead view.
 */
package mobi.garlavel.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.R;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.profile.experience.MemeExperienceCriterion;
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.userlists.NewUserListActivity;
import mobi.garlavel.util.SnackHelper;

/**
 * A user's profile: loaded from the backend when the screen shows without one, with the user's
 * subscriber and subscription counts under the head (the subscribers are followers in the rename
 * experiment); each count opens its list of users.
 */
public abstract class UserProfileFragment extends ProfileBaseFragment {

    @Inject
    NonContentSharePopupViewController mSharePopupViewController;
    @Inject
    ProfileAppBarController mProfileAppBarController;
    @Inject
    ToolbarFlipperManager mToolbarFlipperManager;
    @Inject
    RootNavigationController mRootNavigationController;
    @Inject
    MemeExperienceCriterion mMemeExperienceCriterion;
    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;
    @Inject
    UserInfoDefaultViewFactory mUserInfoDefaultViewFactory;
    /**
     * Kept apart from ProfileBaseFragment's mSnackHelper: the members injector fills the two from
     * separate providers, and loadProfile's error path uses this one.
     */
    @Inject
    SnackHelper mSnackHelper;

    TextView mProfileSubscribers;
    TextView mProfileSubscriptions;

    /**
     * Cleared, not disposed, in onDestroyView, so the same container still accepts a new request
     * when the view is created again.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /** The profile as the backend gives it now. */
    protected abstract Observable<User> requestProfile();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A profile already held, as when the view is rebuilt, is not fetched again.
        if (getProfile() == null) {
            loadProfile();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so a request still in flight cannot call setProfile after the views
        // are gone.
        disposables.clear();
        super.onDestroyView();
    }

    protected void loadProfile() {
        disposables.add(requestProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProfile,
                        error -> mSnackHelper.showNotification(getView(), R.string.profile_load_error)));
    }

    @Override
    protected void bindProfile(@NonNull User profile) {
        super.bindProfile(profile);
        // The count is passed twice, once to pick the plural form and once as the format argument:
        // in English a count of 1 selects the singular form and prints 1.
        mProfileSubscribers.setText(
                getResources().getQuantityString(mRenameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled()
                        ? R.plurals.profile_followers : R.plurals.profile_subscribers, profile.getSubscribersCount(), profile.getSubscribersCount()));
        mProfileSubscriptions.setText(
                getResources().getQuantityString(R.plurals.profile_subscriptions, profile.getSubscriptionsCount(), profile.getSubscriptionsCount()));
        // Each listener captures this profile and its count, so a later bindProfile replaces them
        // with the newer values.
        mProfileSubscribers.setOnClickListener(v -> openUserList(profile, 2, profile.getSubscribersCount()));
        mProfileSubscriptions.setOnClickListener(v -> openUserList(profile, 1, profile.getSubscriptionsCount()));
    }

    /** Opens the user list of that type (1 the subscriptions, 2 the subscribers) of the profile. */
    private void openUserList(User profile, int type, int count) {
        startActivity(new Intent(requireContext(), NewUserListActivity.class)
                .putExtra("intent.user_list_type", type)
                .putExtra("intent.uid", profile.id)
                .putExtra("intent.users_count", count));
    }
}
