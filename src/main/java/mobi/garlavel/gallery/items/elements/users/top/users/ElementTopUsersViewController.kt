/*
 * Shows a gallery element that lists top promoted users, with a description that can contain a
 * clickable buy link priced from InAppManager. attach builds the view and reads the
 * "top_promoted_accounts" payload once for its promotion status, then observes that payload's
 * LiveData. Each payload with data is stored in payload and drawn by updateListUI, which also runs
 * again from the stored payload whenever the view model's insert, remove or status flags change.
 * Tapping the buy link runs buyPromote, and a successful auth result runs it again. detach saves
 * the header and list state, clears subscriptions and unbinds, so attach must come before detach.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.StringUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import bricks.views.compat.TextViewCompat
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.profile.wizard.utils.UserInfoUtils
import mobi.garlavel.rv.SwipableRecyclerView
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

class ElementTopUsersViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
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
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Last payload delivered by listObserver, kept so that a flag change can redraw without a new
     * emission; it stays null until the first load.
     */
    private var payload: TopUsersElementPayload? = null

    /**
     * Resources that are null or carry no data are skipped, so the list already on screen and the
     * stored payload stay as they are.
     */
    private val listObserver = Observer<Resource<TopUsersElementPayload>?> { resource ->
        val loadedPayload = resource?.data ?: return@Observer
        payload = loadedPayload
        updateListUI(loadedPayload)
    }

    /**
     * Set in attach; touching it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: NewBaseControllerViewHolder
    private val adapter: TopUsersAdapter = adapterFactory.create()
    private val disposables = CompositeDisposable()
    /**
     * Serves as the lifecycle owner for the payload LiveData; its attach and detach start and stop
     * delivery to listObserver.
     */
    private val presenterLifecycle = PresenterLifecycle()

    /**
     * Logged-out users are sent to AuthActivity, and the RESULT_OK handler set up in attach calls
     * this method again. Logged-in users see the status dialog in its progress state, then the
     * bottom sheet; a failure shows a connection-error snackbar. The subscription joins
     * disposables, so detach cancels it.
     */
    private fun buyPromote() {
        if (!authSessionManager.isUserLoggedIn) {
            activity.startActivityForResult(AuthActivity.createAuthIntent(context, "ie"), AUTH_REQUEST_CODE)
        } else {
            statusDialogController.setProgress()
            statusDialogController.setDialogVisibility(true)
            bottomSheetDisplayer
                .show()
                .subscribe({}, {
                    NoteController.snacks().showNotification(activity, R.string.error_connection_general)
                })
                .addToDisposable(disposables)
        }
    }

    /**
     * With the buy button, the price text becomes a span that calls buyPromote and is inserted
     * into the description format string; it is only tappable because attach sets
     * LinkMovementMethod. Without it, the plain text is used and no price appears.
     */
    private fun buildDescription(price: String, shouldShowBuyButton: Boolean): CharSequence {
        return if (shouldShowBuyButton) {
            val buyButtonSpannable = SpannableUtils.makeTextClickable(
                context.getString(R.string.element_top_users_pay_btn, price),
                false
            ) { buyPromote() }

            StringUtils.formatSpannable(
                context.getString(R.string.element_top_users_description),
                buyButtonSpannable
            )
        } else {
            context.getString(R.string.element_top_users_description_no_buy)
        }
    }

    /**
     * A null payload, null users or an empty list clears the adapter and leaves the description
     * text unchanged.
     */
    private fun updateListUI(payload: TopUsersElementPayload?) {
        val users = payload?.users?.toMutableList()

        if (users.isNullOrEmpty()) {
            adapter.setUsers(listOf())
            return
        }

        // Insert wins over remove. Example: users [A, B, C] with the current user B become [B, A,
        // C]; if the current user is absent, their own info is converted and prepended, giving
        // [Me, A, B, C].
        if (viewModel.shouldInsertCurrentUser) {
            val currentUserPosition = users.indexOfFirst { it.id == authSessionManager.authSession.uid }
            if (currentUserPosition == -1) {
                val userInfo = authSessionManager.authSession.userInfo
                users.add(0, UserInfoUtils.covertTo(userInfo))
            } else {
                users.add(0, users.removeAt(currentUserPosition))
            }
        } else if (viewModel.shouldRemoveCurrentUser) {
            // Ranks close up after removal: [A, B, C] without B gives A rank 1 and C rank 2.
            users.removeAll { it.id == authSessionManager.authSession.uid }
        }

        // Ranks are 1-based positions after the reordering above, not values taken from the
        // payload.
        val topUsers = users.mapIndexed { index, user ->
            TopUser(index + 1, user)
        }
        adapter.setUsers(topUsers)
        // The buy link shows when logged out or when no promotion status is known; logged-in users
        // with a status get the text without a link.
        val shouldShowBuyButton = !authSessionManager.isUserLoggedIn || viewModel.promotionStatus == null
        viewHolder.containerView!!.findViewById<TextView>(R.id.headeredListDescription).text =
            buildDescription(inAppManager.promoteAccountPrice.price, shouldShowBuyButton)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_element_headered_list
    }

    override fun attach(view: View) {
        super.attach(view)
        NewBaseControllerViewHolder(view).apply holder@{
            containerView!!.findViewById<TextViewCompat>(R.id.headeredListSwipeToContinue).visibility = View.GONE
            containerView!!.findViewById<TextView>(R.id.headeredListTitle).setText(R.string.element_top_users_title)
            containerView!!.findViewById<TextView>(R.id.headeredListDescription).apply {
                setLinkTextColor(this@holder.context.getColor(R.color.blue))
                movementMethod = LinkMovementMethod.getInstance()
            }
            // The adapter is created once in the constructor and reused on every attach.
            containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList).adapter = adapter
            viewHolder = this
        }
        // The lifecycle is attached before the observe call below, so LiveData can deliver to
        // listObserver.
        presenterLifecycle.attach()
        // The status is copied into the view model from the current payload before observing, so
        // the first render can decide whether to show the buy link.
        val payload = payloadViewModel.getPayload("top_promoted_accounts") as TopUsersElementPayload?
        payload?.apply {
            viewModel.promotionStatus = status
        }

        payloadViewModel.getPayloadData<TopUsersElementPayload>("top_promoted_accounts").observe(this@ElementTopUsersViewController.presenterLifecycle, listObserver)

        // Any flag change redraws from the stored payload; before the first load that payload is
        // null, which clears the list.
        Observable.merge(
            viewModel.shouldInsertCurrentUserChanges,
            viewModel.shouldRemoveCurrentUserChanges,
            viewModel.promotionStatusChanges
        ).subscribe {
                updateListUI(this.payload)
            }
            .addToDisposable(disposables)

        elementItemDecorator.decorate(view)
        // Only RESULT_OK retries the purchase; a cancelled login does nothing.
        rxActivityResultManager.observeResult(AUTH_REQUEST_CODE)
            .subscribe {
                if (it.resultCode == Activity.RESULT_OK) {
                    buyPromote()
                }
            }
            .addToDisposable(disposables)

        // Restores what detach saved under the same tags.
        viewHolder.containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator)!!.let {
            viewStateHolder.restoreState(HEADER_STATE_TAG, it)
        }

        viewHolder.containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList)!!.let {
            viewStateHolder.restoreState(LIST_STATE_TAG, it)
        }
    }

    /**
     * State is saved first, while the views still exist, before unbind.
     */
    override fun detach() {
        viewHolder.containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList)!!.let {
            viewStateHolder.saveState(LIST_STATE_TAG, it)
        }

        viewHolder.containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator)!!.let {
            viewStateHolder.saveState(HEADER_STATE_TAG, it)
        }

        // clear keeps the CompositeDisposable usable, so the next attach can add subscriptions to
        // it again.
        disposables.clear()
        presenterLifecycle.detach()
        viewHolder.unbind()
        super.detach()
    }

    /**
     * Sends a tracking event each time the element becomes visible; hiding it sends nothing.
     */
    override fun onAppearedChanged(appeared: Boolean) {
        if (appeared) {
            innerEventsTracker.trackIEPromotedAccountViewed()
        }
    }

    private companion object {

        /**
         * Must match the code passed to startActivityForResult so that observeResult picks up the
         * login result.
         */
        const val AUTH_REQUEST_CODE = 5835

        /**
         * Fully qualified keys keep these entries apart from other keys stored in viewStateHolder.
         */
        const val HEADER_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.LIST_STATE_TAG"
    }
}
