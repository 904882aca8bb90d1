/*
 * Shows the user's ban appeals in a list and lets them cancel one. attach builds the view holder,
 * plugs in the adapter, observes the view model's appeals resource and starts a load. Each
 * emission hides the progress indicator and then shows the list, an empty report or an error. A
 * click on an item is routed to the view model's loader as a cancel request. detach clears the
 * holder and the view model, so loading and result handling depend on attach having run.
 */
package mobi.garlavel.bans.user

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.util.viewholder.safeUnbind

class BanAppealsViewController @Inject
constructor(
    activity: Activity,
    private val banUpdateHelper: BanUpdateHelper,
    private val snackHelper: SnackHelper
) : SimpleViewController<BanAppealsViewModel>() {

    private var holder: ViewHolder? = null
    private var viewModel: BanAppealsViewModel? = null
    private val clickListener = object : OnItemClickListener {
        override fun onItemClicked(appeal: AppealInfo) {
            cancelAppeal(appeal)
        }
    }
    // The adapter is built once per controller and kept across attaches; only the holder is
    // recreated on each attach.
    private val adapter = AppealListAdapter(activity, clickListener)

    override fun attach(container: ViewModelContainer<BanAppealsViewModel>) {
        holder = ViewHolder(container.view).also { it.recyclerView.adapter = adapter }
        viewModel = container.viewModel.apply {
            // The observer is tied to the container's lifecycle and passes this controller
            // explicitly to the handler.
            appeals.observe(container) { handleAppealsResource(this@BanAppealsViewController, it) }
        }
        loadAppeals()
    }

    override fun detach() {
        holder.safeUnbind()
        holder = null
        viewModel = null
    }

    private fun loadAppeals() {
        // The non-null assertion requires attach to have set the holder; this runs from attach and
        // from the report's retry listener.
        holder!!.run {
            hideReport()
            showProgress(true)
        }
        viewModel?.also {
            it.appealsLoader?.loadAppeals()
        }
    }

    // The three checks are separate ifs rather than else-ifs, so each branch runs whenever its own
    // Resource test passes.
    private fun handleAppealsResource(controller: BanAppealsViewController, resource: Resource<AppealList>?) {
        val holder = controller.holder!!
        holder.showProgress(false)
        if (Resource.isSuccessWithData(resource)) {
            holder.showContent(true)
            controller.adapter.setList(resource!!.data!!)
            // Both the success and the empty branches record a canceled appeal, so a cancel that
            // leaves the list empty is still tracked.
            controller.trackCanceledAppeal(resource)
        }
        if (Resource.isEmpty(resource)) {
            holder.showEmpty()
            controller.trackCanceledAppeal(resource!!)
        }
        if (Resource.isError(resource) && resource != null) {
            val errorMessage = resource.extra["MESSAGE"] as String
            // With no data, a full report replaces the list and offers retry; with data still
            // present, a snackbar shows the message and the list stays visible.
            if (resource.data == null) {
                holder.showError(errorMessage)
            } else {
                holder.showErrorSnack(errorMessage)
            }
        }
    }

    // Remembers the ban id of an appeal that has just been canceled.
    private fun trackCanceledAppeal(resource: Resource<AppealList>) {
        if (resource.extra.containsKey("CANCELED_APPEAL_BAN_ID")) {
            banUpdateHelper.canceledAppealsBanId.add(resource.extra["CANCELED_APPEAL_BAN_ID"] as String)
        }
    }

    private fun cancelAppeal(appeal: AppealInfo) {
        viewModel?.also {
            it.appealsLoader?.cancelAppeal(appeal)
        }
    }

    inner class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        @BindView(R.id.recyclerView)
        lateinit var recyclerView: RecyclerView

        @BindView(R.id.progress)
        lateinit var progress: View

        /**
         * The retry listener reruns loadAppeals, which hides this report and shows progress again.
         */
        private val reportHelper = ReportHelper().apply {
            bind(view)
            setRetryListener { this@BanAppealsViewController.loadAppeals() }
        }

        fun showContent(state: Boolean) {
            ViewUtils.setViewVisibility(recyclerView, state)
            hideReport()
        }

        fun showEmpty() {
            showContent(false)

            reportHelper.run {
                setReportText("\uD83D\uDE42", R.string.appeal_screen_no_appeals)
                showReport()
            }
        }

        fun showError(message: String) {
            showContent(false)

            reportHelper.run {
                setReportText(null, message)
                showError()
            }
        }

        override fun unbind() {
            // The report helper is released before the base class unbinds the views.
            reportHelper.unbind()
            super.unbind()
        }

        fun hideReport() {
            reportHelper.hideReport()
        }

        fun showErrorSnack(message: String) {
            snackHelper.showNotification(view, message)
        }

        fun showProgress(state: Boolean) {
            ViewUtils.setViewVisibility(progress, state)
        }
    }

    // Implemented by the controller's click listener, which sends the clicked appeal to
    // cancelAppeal.
    interface OnItemClickListener {
        fun onItemClicked(appeal: AppealInfo)
    }
}
