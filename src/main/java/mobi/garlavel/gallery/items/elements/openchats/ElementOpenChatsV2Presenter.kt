/*
 * Shows a saved list of open chats inside a gallery element with a collapsing header. Attach reads
 * the chats from the arguments, fills the adapter, listens for chat clicks and restores the saved
 * state of the header and list views. Detach saves that state under the same tags. A click opens
 * the chat at once for a logged-in user; otherwise it opens the auth screen and opens the chat
 * only if that screen returns RESULT_OK.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.ui.openchats.OpenChatsAdapter
import mobi.garlavel.rv.SwipableRecyclerView
import mobi.garlavel.social.auth.AuthSessionManager

@GalleryScope
class ElementOpenChatsV2Presenter
    @Inject constructor(
        private val viewStateHolder: FragmentViewStateHolder,
        private val rxActivityResultManager: RxActivityResultManager,
        private val messengerNavigator: NewMessengerNavigator,
        private val chatScreenNavigator: ChatScreenNavigator,
        private val authSessionManager: AuthSessionManager,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper
    ) : BasePresenter() {

    companion object {
        /**
         * The argument must hold a parcelable ArrayList of Chat; attach throws if it is missing.
         */
        const val ARG_CHATS_LIST = "ElementOpenChatsV2Presenter.ARG_CHATS_LIST"

        /**
         * Used both to launch the auth screen and to pick its result out of the activity results,
         * so both must use the same value.
         */
        const val REQUEST_CODE_OPEN_CHAT_AUTH = 1219

        /**
         * These two tags key the saved view state; attach and detach must use the same tag for
         * each view.
         */
        private const val HEADER_SAVE_STAGE_TAG = "ElementOpenChatsV2Presenter.HEADER_SAVE_STAGE_TAG"
        private const val LIST_SAVE_STATE_TAG = "ElementOpenChatsV2Presenter.LIST_SAVE_STATE_TAG"
    }

    private lateinit var viewHolder: OpenChatsViewHolder
    // Copied from the arguments in attach into a new list that the adapter is filled from.
    private lateinit var chats: ArrayList<Chat>
    private lateinit var adapter: OpenChatsAdapter

    private fun onChatClicked(chat: Chat) {
        if (authSessionManager.isUserLoggedIn) {
            openChat(chat)
        } else {
            // Open the chat only after a successful login
            rxActivityResultManager
                .observeResult(REQUEST_CODE_OPEN_CHAT_AUTH)
                .take(1)
                .filter { it.resultCode == Activity.RESULT_OK }
                .doOnSubscribe { openAuthScreen(it) }
                .subscribe { onAuthResult(chat, it) }
                .let { addDisposable(it) }
        }
    }

    // The disposable parameter is not used; it is only there to match the doOnSubscribe callback.
    private fun openAuthScreen(disposable: Disposable) {
        messengerNavigator.openAuthActivityForResult(REQUEST_CODE_OPEN_CHAT_AUTH, "open_chat")
    }

    private fun onAuthResult(chat: Chat, data: ActivityResult.Data) {
        openChat(chat)
    }

    private fun openChat(chat: Chat) {
        chatAnalyticsManager.trackIEOpenChatsTapped()
        // Only the chat's name is passed, along with two nulls and true.
        chatScreenNavigator.openChatScreen(null, chat.name, null, true)
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = OpenChatsViewHolder(view, appFeaturesHelper)

        chats = ArrayList(args.getParcelableArrayList<Chat>(ARG_CHATS_LIST)!!)

        // The largest member count comes from the newChats feature settings.
        adapter = OpenChatsAdapter(view.context, appFeaturesHelper.newChats.maxMembers, false)
        adapter.updateData(chats)
        viewHolder.setAdapter(adapter)

        adapter
            .clicks
            .subscribe { onChatClicked(it) }
            .let { addDisposable(it) }

        // The header and list are found by id under the holder's container view, and attach throws
        // if that view is null.
        val coordinatorLayout = viewHolder.containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator)
        viewStateHolder.restoreState(HEADER_SAVE_STAGE_TAG, coordinatorLayout)

        val recyclerView = viewHolder.containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList)
        viewStateHolder.restoreState(LIST_SAVE_STATE_TAG, recyclerView)
    }

    override fun detach() {
        // Saving happens after the base detach, and still reads the views through the holder's
        // container view.
        super.detach()
        val coordinatorLayout = viewHolder.containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator)
        viewStateHolder.saveState(HEADER_SAVE_STAGE_TAG, coordinatorLayout)

        val recyclerView = viewHolder.containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList)
        viewStateHolder.saveState(LIST_SAVE_STATE_TAG, recyclerView)
    }
}
