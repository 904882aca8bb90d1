/*
 * Connects one row to one user between attach and detach. attach first detaches from any earlier
 * user, then binds the row, observes that user's subscription LiveData from UserSubscribesManager
 * under the fragment's view lifecycle, and installs a tap listener on the holder. Each state
 * update rebinds only the subscribe button. detach removes both the observer and the listener.
 */
package mobi.garlavel.profile.wizard.subscribe

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.data.user.UserSubscribesManager
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * One user row while it shows a user: its subscribe button subscribes to (or unsubscribes from)
 * the user, the row follows the user's subscription state, a tap on the row goes to the navigator.
 */
class UserListItemViewController @Inject constructor(
    private val fragment: Fragment,
    private val userSubscribesManager: UserSubscribesManager,
    private val authSessionManager: AuthSessionManager,
    private val userListItemBinder: UserListItemBinder,
    private val userSubscribeNavigator: IUserSubscribeNavigator
) {

    private var holder: UserListItemViewHolder? = null
    private var state: LiveData<Resource<User>>? = null
    /**
     * A resource without data is skipped, and after detach there is no holder to update.
     */
    private val stateObserver = Observer<Resource<User>> { resource ->
        val user = resource?.data ?: return@Observer
        holder?.let { userListItemBinder.bindSubscribeButton(it, user) }
    }

    fun attach(holder: UserListItemViewHolder, user: User) {
        detach()
        this.holder = holder
        userListItemBinder.bind(holder, user)
        // Because the observation uses viewLifecycleOwner, it also ends when the fragment's view
        // is destroyed, even without detach.
        state = userSubscribesManager.isUserInSubscriptions(user).also { it.observe(fragment.viewLifecycleOwner, stateObserver) }
        holder.setListener(object : UserListItemViewHolder.Listener {
            // The subscribe tap decides by the is_in_subscriptions of the User object given to
            // attach.
            override fun onSubscribeClicked() = onSubscribeClicked(user)
            override fun onItemClicked() = userSubscribeNavigator.openProfile(user)
        })
    }

    private fun onSubscribeClicked(user: User) {
        // While logged out, a subscribe tap does nothing.
        if (!authSessionManager.isUserLoggedIn) {
            return
        }
        if (user.is_in_subscriptions) {
            userSubscribesManager.unsubscribe(user)
        } else {
            // Passes "wizard" to subscribe along with the user.
            userSubscribesManager.subscribe(user, "wizard")
        }
    }

    /**
     * Repeated calls find nothing left to undo, because both references are already null.
     */
    fun detach() {
        state?.removeObserver(stateObserver)
        state = null
        holder?.setListener(null)
        holder = null
    }
}
