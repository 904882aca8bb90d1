/*
 * Shows a gallery element that lists top promoted users under a header, with a description that
 * can hold a clickable purchase link. attach binds the views and adapter, then initPresenter
 * observes the "top_promoted_accounts" payload and merges three view-model change streams. Both
 * paths end in updateListUI, which reorders the users and rebuilds the description. The purchase
 * link calls buyPromote, which sends a logged-out user to auth first, and a successful auth result
 * calls buyPromote again. detach saves scroll state, clears subscriptions and unbinds, so it must
 * only run after attach has set viewHolder.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.users

import android.app.Activity.RESULT_OK
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.StringUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.gallery.items.elements.users.top.users.TopUser
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersAdapter
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersElementPayload
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.profile.wizard.utils.UserInfoUtils
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Each getter calls findViewById on every access and caches nothing, so every use searches the
 * view again.
 */
private val ViewHolder.headeredCoordinator get() = view.findViewById<CoordinatorLayout>(R.id.headeredCoordinator)
private val ViewHolder.headeredListTitle get() = view.findViewById<TextView>(R.id.headeredListTitle)
private val ViewHolder.headeredListDescription get() = view.findViewById<TextView>(R.id.headeredListDescription)
private val ViewHolder.headeredList get() = view.findViewById<RecyclerView>(R.id.headeredList)
private val ViewHolder.headeredListSwipeToContinue get() = view.findViewById<View>(R.id.headeredListSwipeToContinue)

class NewElementTopUsersViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    adapterFactory: TopUsersAdapter.Factory,
    private val innerEventsTracker: InnerEventsTracker,
    private val rxActivityResultManager: RxActivityResultManager,
    private val bottomSheetDisplayer: PromoteAccountBottomSheetDisplayer,
    private val viewStateHolder: FragmentViewStateHolder,
    private val inAppManager: InAppManager,
    private val viewModel: ElementTopUserViewModel,
    private val authSessionManager: AuthSessionManager,
    private val payloadViewModel: PayloadViewModel,
    private val statusDialogController: PromoteAccountStatusDialogController,
    private val elementItemDecorator: ElementItemDecorator
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private companion object {
        /**
         * The same tag must be used for a view in saveState in detach and restoreState in
         * initPresenter, or its saved state is not found.
         */
        const val LIST_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.LIST_STATE_TAG"
        const val HEADER_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.HEADER_STATE_TAG"
        /**
         * Links the auth launch in buyPromote to the result stream observed in initPresenter.
         */
        const val AUTH_REQUEST_CODE = 5835
    }

    // Holds the last payload data that was not null, so refresh triggers from the view model can
    // redraw without new data.
    private var payload: TopUsersElementPayload? = null
    // Assigned in attach; reading it before attach throws.
    private lateinit var viewHolder: ViewHolder

    private val payloadObserver = Observer<Resource<TopUsersElementPayload>?> {
        onPayloadChanged(it)
    }

    private val adapter: TopUsersAdapter = adapterFactory.create()

    private val disposables = CompositeDisposable()
    private val presenterLifecycle = PresenterLifecycle()

    override fun getLayoutId() = R.layout.fragment_element_headered_list

    // The emitted value is ignored; an emission from any merged stream redraws from the stored
    // payload.
    private fun onRefreshTriggered(any: Any) {
        updateListUI(payload)
    }

    // Only RESULT_OK retries the purchase; a cancelled or failed auth does nothing.
    private fun onAuthResult(resultData: ActivityResult.Data) {
        if (resultData.resultCode == RESULT_OK) {
            buyPromote()
        }
    }

    private fun buyPromote() {
        // A logged-out user is sent to auth, and the return keeps the sheet from opening before
        // login.
        if (!authSessionManager.isUserLoggedIn) {
            activity.startActivityForResult(
                AuthActivity.createAuthIntent(context, "ie"),
                AUTH_REQUEST_CODE
            )
            return
        }
        statusDialogController.setProgress()
        statusDialogController.setDialogVisibility(true)
        // The subscription goes into disposables, so detach cancels it if the sheet is still open.
        bottomSheetDisplayer
            .show()
            .subscribe(
                ::onPromoteSheetShown,
                ::onBuyError
            )
            .addToDisposable(disposables)
    }

    private fun onPromoteSheetShown(accountPromote: Unit) {
    }

    private fun onBuyError(error: Throwable) {
        // Every error from the sheet stream shows the same general connection error.
        NoteController.snacks().showNotification(activity, R.string.error_connection_general)
    }

    private fun onPayloadChanged(payload: Resource<TopUsersElementPayload>?) {
        // A null resource, or one without data, is ignored, so the list keeps its previous
        // content.
        val data = payload?.data ?: return
        this.payload = data
        updateListUI(data)
    }

    private fun updateListUI(payload: TopUsersElementPayload?) {
        // The users are copied into a mutable list so the reordering below does not change the
        // payload's own list.
        val users = payload?.users?.toMutableList()
        // Clears the list and returns early, so the description is not updated when there are no
        // users.
        if (users.isNullOrEmpty()) {
            adapter.setUsers(listOf())
            return
        }

        if (viewModel.shouldInsertCurrentUser) {
            // Example: with [A, B, C] and the current user B at index 1, B is removed and put back
            // in front, giving [B, A, C]. If no user matches, the session's user info is converted
            // and added in front, giving [me, A, B, C].
            val currentUserPosition = users.indexOfFirst { it.id == authSessionManager.authSession.uid }
            if (currentUserPosition == -1) {
                //insert user info to list head
                val userInfo = authSessionManager.authSession.userInfo
                users.add(0, UserInfoUtils.covertTo(userInfo))
            } else {
                //move existing user to list head
                val user = users.removeAt(currentUserPosition)
                users.add(0, user)
            }
        } else if (viewModel.shouldRemoveCurrentUser) {
            // Removal only happens when insertion is off, because the two flags are checked as if
            // and else if.
            users.removeAll { it.id == authSessionManager.authSession.uid }
        }
        // Ranks are positions counted from 1 after the reordering, so a user placed in front gets
        // rank 1 and the others move down one place.
        adapter.setUsers(users.mapIndexed { index, user -> TopUser(index + 1, user) })

        // The buy link shows when the user is logged out or when no promotion status is known.
        val shouldShowBuyButton = !authSessionManager.isUserLoggedIn
                || viewModel.promotionStatus == null
        viewHolder.headeredListDescription.text =
            createDescription(inAppManager.promoteAccountPrice.price, shouldShowBuyButton)
    }

    override fun attach(view: View) {
        super.attach(view)
        val holder = NewBaseControllerViewHolder(view)
        holder.headeredListSwipeToContinue.visibility = View.GONE
        holder.headeredListTitle.setText(R.string.element_top_users_title)
        // LinkMovementMethod lets the clickable span in the description receive taps.
        holder.headeredListDescription.setLinkTextColor(holder.context.getColor(R.color.blue))
        holder.headeredListDescription.movementMethod = LinkMovementMethod.getInstance()

        holder.headeredList.adapter = adapter
        viewHolder = holder
        initPresenter(view)
    }

    private fun initPresenter(view: View) {
        // The lifecycle is attached before it is used below as the owner of the payload observer,
        // and detach ends it.
        presenterLifecycle.attach()
        // Sets the promotion status from the cached payload, if there is one, before the observer
        // is registered.
        val payload = payloadViewModel.getPayload("top_promoted_accounts") as TopUsersElementPayload?
        payload?.let { viewModel.promotionStatus = it.status }
        payloadViewModel
            .getPayloadData<TopUsersElementPayload>("top_promoted_accounts")
            .observe(presenterLifecycle, payloadObserver)
        // A change in any of the three streams redraws the list and description.
        Observable.merge(
            viewModel.shouldInsertCurrentUserChanges,
            viewModel.shouldRemoveCurrentUserChanges,
            viewModel.promotionStatusChanges
        )
            .subscribe(
                ::onRefreshTriggered
            )
            .addToDisposable(disposables)

        elementItemDecorator.decorate(view)
        rxActivityResultManager
            .observeResult(AUTH_REQUEST_CODE)
            .subscribe(
                ::onAuthResult
            )
            .addToDisposable(disposables)

        // Restores the saved header and list state after the adapter has been set in attach.
        viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.headeredCoordinator)
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.headeredList)
    }

    // With the buy link, the button text filled with the price is made clickable and placed into
    // the description by formatSpannable. Otherwise the plain text without a link is used.
    private fun createDescription(price: String, shouldShowBuyButton: Boolean): CharSequence = if (shouldShowBuyButton) {
        val title = context.getString(R.string.element_top_users_pay_btn, price)
        val buy = SpannableUtils.makeTextClickable(title, false) { buyPromote() }
        val message = context.getString(R.string.element_top_users_description)
        StringUtils.formatSpannable(message, buy)
    } else {
        context.getString(R.string.element_top_users_description_no_buy)
    }

    override fun detach() {
        // State is saved before unbind, while the views can still be reached.
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.headeredList)
        viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.headeredCoordinator)
        // clear rather than dispose leaves the composite usable, so the next attach can add
        // subscriptions again.
        disposables.clear()

        presenterLifecycle.detach()
        viewHolder.unbind()
        super.detach()
    }

    // A view event is tracked only when the element becomes visible, not when it is hidden.
    override fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            innerEventsTracker.trackIEPromotedAccountViewed()
        }
    }
}
