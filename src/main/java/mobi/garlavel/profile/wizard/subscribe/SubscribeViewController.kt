/*
 * Drives the subscribe page's list from SubscribeViewModel's user feed. attach binds the report
 * helper to the page, sets up the list and adapter, and observes the feed forever. It starts a
 * first load of LIMIT users only when the feed has no value, so a page attached again reuses an
 * already loaded feed. onFeed routes each Resource to loading, error or content, and content
 * replaces the adapter's users. detach has to be called to remove the observer, release the list
 * and unbind the report helper.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.wizard.common.NotificationCriterion
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.rest.content.User

/**
 * The subscribe page's list: the users the server recommends to subscribe to (SubscribeViewModel),
 * one row each (UserListItemViewController); while they load a progress shows, and a failure
 * shows the report with "try again".
 */
class SubscribeViewController @Inject constructor(
    private val reportHelper: ReportHelper,
    private val subscribeViewModel: SubscribeViewModel,
    private val notificationCriterion: NotificationCriterion,
    private val userListItemViewControllerProvider: Provider<UserListItemViewController>,
    private val doubleNativeBannerAnimationConfig: DoubleNativeBannerAnimationConfig
) {

    private var list: RecyclerView? = null
    private val adapter = UsersAdapter()
    private val feedObserver = Observer<Resource<SubscriptionsUserFeed>> { onFeed(it) }

    fun attach(view: View) {
        reportHelper.bind(view)
        // A retry asks again for the same first LIMIT users.
        reportHelper.setRetryListener { subscribeViewModel.load(LIMIT) }
        list = view.findViewById<RecyclerView>(R.id.wizardSubscribeList).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
            // Only the bottom padding changes, to the value from
            // DoubleNativeBannerAnimationConfig; the other three sides keep the layout's values.
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, doubleNativeBannerAnimationConfig.getBottomPadding())
        }
        subscribeViewModel.getUserFeed().observeForever(feedObserver)
        // observeForever has already delivered any existing value, so a null value here means
        // nothing has been requested yet.
        if (subscribeViewModel.getUserFeed().value == null) {
            subscribeViewModel.load(LIMIT)
        }
    }

    private fun onFeed(resource: Resource<SubscriptionsUserFeed>?) {
        when {
            // A null resource is ignored, and the screen stays as it was.
            resource == null -> Unit
            Resource.isLoading(resource) -> reportHelper.showLoading()
            Resource.isError(resource) -> {
                // The error text is set only while the page is visible to the user
                // (NotificationCriterion). The error state is shown either way, keeping whatever
                // text the report already had.
                if (notificationCriterion.needShowNotification()) {
                    reportHelper.setReportText(R.string.error_connection_general)
                }
                reportHelper.showError()
            }
            else -> {
                reportHelper.hideError()
                reportHelper.hideLoading()
                // Missing data, users or items give an empty list, which clears every row.
                adapter.users = resource.data?.users?.items.orEmpty()
            }
        }
    }

    fun detach() {
        subscribeViewModel.getUserFeed().removeObserver(feedObserver)
        // The adapter is a field of this controller, so the list's reference to it is dropped
        // along with the list.
        list?.adapter = null
        list = null
        reportHelper.unbind()
    }

    private inner class UsersAdapter : RecyclerView.Adapter<UserRow>() {
        var users: List<User> = emptyList()
            set(value) {
                // Each assignment redraws every row through notifyDataSetChanged.
                field = value
                notifyDataSetChanged()
            }

        /**
         * Each new row gets a controller from the Provider, and that controller stays with the
         * holder while the holder is rebound to other users.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserRow(
            UserListItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wizard_user, parent, false)),
            userListItemViewControllerProvider.get()
        )

        /**
         * The controller's attach first detaches from the row's previous user, so a rebound row
         * drops the old observer and listener.
         */
        override fun onBindViewHolder(holder: UserRow, position: Int) = holder.controller.attach(holder.row, users[position])

        /**
         * A recycled row releases its state observer and tap listener until it is bound again.
         */
        override fun onViewRecycled(holder: UserRow) = holder.controller.detach()

        override fun getItemCount() = users.size
    }

    private class UserRow(val row: UserListItemViewHolder, val controller: UserListItemViewController) : RecyclerView.ViewHolder(row.itemView)

    private companion object {
        /**
         * Page size for the first load and for each retry.
         */
        const val LIMIT = 20
    }
}
