package mobi.garlavel.profile.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * The profile's bell: subscribes the account to the user's updates, or unsubscribes it, and hands
 * the user back (its flag turned) or the failure, with the user, through [userLiveData].
 */
@ActivityScope
class NotificationBellUpdater @Inject constructor() {

    private val data = MutableLiveData<Resource<User>>()
    private val disposables = CompositeDisposable()

    val userLiveData: LiveData<Resource<User>>
        get() = data

    fun update(user: User) {
        val request = if (user.is_subscribed_to_updates) {
            GarlaVelRestRequestRx.Users.unsubscribeFromUpdates(user.id)
        } else {
            GarlaVelRestRequestRx.Users.subscribeToUpdates(user.id)
        }
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                user.is_subscribed_to_updates = !user.is_subscribed_to_updates
                data.value = Resource.success(user)
            }, { data.value = Resource.error(it, user) }))
    }

    /** Forgets the last result, once it is shown. */
    fun clearUser() {
        data.value = null
    }

    /** Drops the running request. */
    fun clear() {
        disposables.clear()
    }
}
