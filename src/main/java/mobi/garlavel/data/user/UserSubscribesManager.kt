package mobi.garlavel.data.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The signed-in user's subscriptions to other users, as the subscribe buttons show them: one live
 * state per user, loading while the request runs, then the user as the server left it (or as it
 * was, with the error, when the request failed, which the error consumer then shows). The
 * subscribers' Room cache and the session manager come with its checked-in factory.
 */
class UserSubscribesManager @Inject constructor(
    private val subscriberRepository: SubscriberRepository,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val authSessionManager: AuthSessionManager,
    private val profileUpdateHelper: ProfileUpdateHelper
) {

    private val states = HashMap<String, MutableLiveData<Resource<User>>>()
    private val requests = HashMap<String, Disposable>()

    fun isUserInSubscriptions(user: User): LiveData<Resource<User>> =
        states.getOrPut(user.uid) { MutableLiveData(Resource.success(user)) }

    fun subscribe(user: User, from: String?) {
        change(user, true, GarlaVelRestRequestRx.Users.subscribe(user.uid, from ?: "profile"))
    }

    fun unsubscribe(user: User) {
        change(user, false, GarlaVelRestRequestRx.Users.unsubscribe(user.uid))
    }

    /** Forgets the user's state and drops its running request. */
    fun clear(user: User) {
        requests.remove(user.uid)?.dispose()
        states.remove(user.uid)
    }

    private fun change(user: User, subscribed: Boolean, request: io.reactivex.Observable<*>) {
        val state = isUserInSubscriptions(user) as MutableLiveData<Resource<User>>
        val before = user.is_in_subscriptions
        requests.remove(user.uid)?.dispose()
        user.is_in_subscriptions = subscribed
        state.value = Resource.loading(user)
        requests[user.uid] = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                profileUpdateHelper.setNeedsUpdate(true)
                state.value = Resource.success(user)
            }, { error ->
                user.is_in_subscriptions = before
                state.value = Resource.error(error, user)
                requestErrorConsumer.accept(error)
            })
    }
}
