package mobi.garlavel.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.note.controller.NoteController;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.R;
import mobi.garlavel.rest.content.User;

/**
 * A user's profile: loaded from the backend when the screen shows without one, with the user's
 * subscriber and subscription counts under the head.
 */
public abstract class UserProfileFragment extends ProfileBaseFragment {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /** The profile as the backend gives it now. */
    protected abstract Observable<User> requestProfile();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getProfile() == null) {
            loadProfile();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    protected void loadProfile() {
        disposables.add(requestProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProfile,
                        error -> NoteController.snacks().showNotification(this, R.string.profile_load_error, NoteController.NtType.REST)));
    }

    @Override
    protected void bindProfile(@NonNull User profile) {
        super.bindProfile(profile);
        View view = requireView();
        ((TextView) view.findViewById(R.id.profileSubscribers)).setText(
                getResources().getQuantityString(R.plurals.profile_subscribers, profile.getSubscribersCount(), profile.getSubscribersCount()));
        ((TextView) view.findViewById(R.id.profileSubscriptions)).setText(
                getResources().getQuantityString(R.plurals.profile_subscriptions, profile.getSubscriptionsCount(), profile.getSubscriptionsCount()));
    }
}
