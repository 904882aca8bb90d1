/*
 * Drives a wizard screen that lists content preferences and lets the user pick them. onViewCreated
 * binds the views and sets up the list binder, the error report and retry. It then subscribes
 * forever to the view model's preference data and action results, and starts a load when the
 * preference criterion is enabled. Preference updates switch the screen between list data,
 * progress and error states, while failed action results only raise a snackbar. onDestroyView
 * undoes each subscription and binding, so the two calls must stay paired.
 */
package mobi.garlavel.profile.wizard.prefer

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import butterknife.BindView

import com.google.android.material.appbar.AppBarLayout

import co.milavia.bricks.notice.display.NoticeDisplay

import kit.android.controllers.ViewController
import mobi.garlavel.messenger.ui.common.BaseViewHolder

import mobi.garlavel.R
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.models.Resource
import mobi.garlavel.profile.settings.content.list.ContentPreferenceListBinder
import mobi.garlavel.profile.settings.content.criterion.ContentPreferenceCriterion
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel
import mobi.garlavel.profile.wizard.common.NotificationCriterion
import mobi.garlavel.rv.SwipableRecyclerView
import mobi.garlavel.util.release.Releaser
import mobi.garlavel.view.progress.DelayedProgressBar

class PreferViewController(
    private val reportHelper: ReportHelper,
    private val contentPreferenceViewModel: ContentPreferenceViewModel,
    private val contentPreferenceCriterion: ContentPreferenceCriterion,
    private val notificationCriterion: NotificationCriterion,
    private val actionsHolder: PreferActionsHolder,
    private val listBinder: ContentPreferenceListBinder
) : ViewController {

    /**
     * The observers are kept as fields so that onDestroyView removes the same instances that were
     * registered.
     */
    private val contentPreferenceObserver = ContentPreferenceObserver()
    private val errorObserver = ErrorObserver()

    private lateinit var viewHolder: ViewHolder

    override fun onViewCreated(view: View) {
        viewHolder = ViewHolder(view)
        listBinder.attach(viewHolder.preferenceList)
        listBinder.setOnItemClickListener(ItemClickHandler())
        reportHelper.bind(view)
        reportHelper.setRetryListener(ReportRetryListener())
        // observeForever ignores lifecycle, so these registrations stay active until onDestroyView
        // removes them explicitly.
        contentPreferenceViewModel.contentPreference.observeForever(contentPreferenceObserver)
        contentPreferenceViewModel.actionResult.observeForever(errorObserver)
        // When the criterion is disabled, this screen starts no load, and the list only fills if
        // the view model emits for some other reason.
        if (contentPreferenceCriterion.isEnabled) {
            contentPreferenceViewModel.load(true)
        }
    }

    override fun onDestroyView() {
        contentPreferenceViewModel.actionResult.removeObserver(errorObserver)
        contentPreferenceViewModel.contentPreference.removeObserver(contentPreferenceObserver)
        reportHelper.unbind()
        listBinder.setOnItemClickListener(null)
        listBinder.detach()
        // The view holder is released last because the observers removed above read its views
        // until that point.
        Releaser.release(viewHolder)
    }

    protected inner class ItemClickHandler : (ContentPreferenceItem) -> Unit {
        override fun invoke(item: ContentPreferenceItem) {
            // Only the item's id is passed to the actions holder, not the item itself.
            actionsHolder.selectPreferenceItem(item.id)
        }
    }

    private inner class ReportRetryListener : ReportHelper.RetryListener {
        override fun onRetryClicked() {
            // Retry repeats the same load call that onViewCreated makes.
            contentPreferenceViewModel.load(true)
        }
    }

    inner class ContentPreferenceObserver : Observer<Resource<ContentPreference?>> {
        override fun onChanged(resource: Resource<ContentPreference?>?) {
            if (resource == null) {
                return
            }
            // The binder receives every non-null status, including loading and error, before the
            // branches below adjust the progress and error views.
            listBinder.setStatus(resource.status)
            if (Resource.isSuccess(resource)) {
                reportHelper.hideError()
                viewHolder.progressView.visibility = View.GONE
                // A success with null data hides progress and error but leaves the list contents
                // unchanged.
                resource.data?.let { listBinder.setData(it.types, it.categories) }
            } else if (Resource.isLoading(resource)) {
                reportHelper.hideError()
                viewHolder.progressView.visibility = View.VISIBLE
            } else {
                // Any status that is neither success nor loading counts as an error. The error
                // report is shown, and a general error snackbar appears only if the notification
                // criterion allows it.
                reportHelper.showError()
                viewHolder.progressView.visibility = View.GONE
                if (notificationCriterion.needShowNotification()) {
                    NoticeDisplay.snackbar().show(viewHolder.view, R.string.error_webapps_general)
                }
            }
        }
    }

    inner class ErrorObserver : Observer<Resource<Any?>?> {
        override fun onChanged(data: Resource<Any?>?) {
            // Only error results show anything, and only as a snackbar. Success and loading
            // results are ignored here.
            if (Resource.isError(data) && notificationCriterion.needShowNotification()) {
                NoticeDisplay.snackbar().show(viewHolder.view, R.string.error_webapps_general)
            }
        }
    }

    protected class ViewHolder(view: View) : BaseViewHolder(view) {

        @BindView(R.id.progressView)
        lateinit var progressView: DelayedProgressBar

        @BindView(R.id.preferenceList)
        lateinit var preferenceList: SwipableRecyclerView

        @BindView(R.id.appBarLayout)
        lateinit var appBarLayout: AppBarLayout

        /**
         * Reading appBarLayout here requires the lateinit view fields to be set already, and the
         * only code that runs before this init is the BaseViewHolder constructor.
         */
        init {
            // The app bar sits in a CoordinatorLayout; hook a drag callback into its behavior
            val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            // The layout params must already carry a behavior, otherwise the !! on the next line
            // throws while the holder is being built.
            val behavior = params.behavior as AppBarLayout.Behavior?
            behavior!!.setDragCallback(AppBarDragCallback())
        }
    }
}
