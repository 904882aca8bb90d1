/*
 * Drives the debug notifications screen: on attach it wires the list adapter and the toolbar back
 * button, then subscribes to the repository's history and shows it oldest first. Tapping a row's
 * button replays that payload through PushNotificationHandler and shows a toast. The subscription
 * goes to addDisposable, and detach clears the list adapter before unbinding the view holder.
 */
package mobi.garlavel.notifications.handlers.debug

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.notifications.PushNotificationHandler

class DebugNotificationsPresenter @Inject constructor(
    private val activity: Activity,
    private val pushNotificationHandler: PushNotificationHandler,
    private val repository: DebugNotificationsRepository
) : BasePresenter() {

    /**
     * Set in attach and read in detach, so detach must only follow attach.
     */
    private lateinit var viewHolder: NewBaseControllerViewHolder
    private val adapter: DebugNotificationDataListAdapter =
        DebugNotificationDataListAdapter { notificationData ->
            pushNotificationHandler.handlePushMessage(notificationData.notificationPayload, true)
            Toast.makeText(activity, "Push shown", Toast.LENGTH_SHORT).show()
        }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = NewBaseControllerViewHolder(view).apply {
            (containerView?.findViewById<View>(R.id.rvDebugNotifications) as RecyclerView).adapter = adapter
            (containerView?.findViewById<View>(R.id.tDebugNotification) as Toolbar)
                .setNavigationOnClickListener(::onBackClick)
        }

        // subscribeOn moves the subscription to the io scheduler and observeOn delivers each list
        // on the main thread, where the adapter can be updated.
        repository.listenNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onNotificationsLoaded)
            .also(::addDisposable)
    }

    private fun onBackClick(v: View) {
        activity.onBackPressed()
    }

    private fun onNotificationsLoaded(notificationsList: List<NotificationData>) {
        // Sorted ascending by timestamp, so the oldest stored push comes first; the incoming order
        // follows the preference entries.
        adapter.notificationDataList = notificationsList.sortedBy { it.timestamp }
    }

    override fun detach() {
        super.detach()
        with(viewHolder) {
            (containerView?.findViewById<View>(R.id.rvDebugNotifications) as RecyclerView).adapter = null
            unbind()
        }
    }
}
