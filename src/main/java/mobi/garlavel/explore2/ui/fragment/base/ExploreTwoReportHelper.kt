/*
 * Wraps ReportHelper and switches one screen between its list view and its empty or report
 * container. bind looks up both views and must come before the show methods can change their
 * visibility. After unbind the views are null, so the show methods skip the visibility changes but
 * still call ReportHelper.
 */
package mobi.garlavel.explore2.ui.fragment.base

import android.view.View
import androidx.annotation.StringRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.explore2.di.ExploreTwoScope
import mobi.garlavel.helpers.ReportHelper

@ExploreTwoScope
class ExploreTwoReportHelper @Inject constructor(
    private val reportHelper: ReportHelper
) {

    /**
     * These are nullable so that show calls made outside bind and unbind do not crash.
     */
    private var reportView: View? = null
    private var contentView: View? = null

    fun bind(view: View) {
        reportHelper.bind(view)

        contentView = view.findViewById(R.id.exploreTwoRootList)
        reportView = view.findViewById(R.id.exploreTwoEmptyListContainer)
    }


    fun unbind() {
        reportHelper.unbind()
        contentView = null
        reportView = null
    }

    fun setReportText(@StringRes textRes: Int) {
        reportHelper.setReportText(textRes)
    }

    fun setRetryListener(retryListener: ReportHelper.RetryListener?) {
        reportHelper.setRetryListener(retryListener)
    }

    /**
     * All three report states are hidden before the list is made visible.
     */
    fun showContent() {
        reportHelper.hideLoading()
        reportHelper.hideError()
        reportHelper.hideReport()

        reportView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }

    fun showEmpty() {
        contentView?.visibility = View.GONE
        reportView?.visibility = View.VISIBLE

        // The empty state always shows a fixed emoji together with the empty-search text,
        // replacing any text set earlier.
        reportHelper.setReportText("😯", R.string.studio_source_websearch_empty)
        reportHelper.showReport()
    }

    fun showError() {
        contentView?.visibility = View.GONE
        reportView?.visibility = View.VISIBLE
        reportHelper.showError()
    }

    fun showLoading() {
        reportView?.visibility = View.VISIBLE

        reportHelper.hideError()
        reportHelper.hideReport()
        reportHelper.showLoading()

        contentView?.visibility = View.GONE
    }

    fun showReport() {
        contentView?.visibility = View.GONE
        reportView?.visibility = View.VISIBLE
        reportHelper.showReport()
    }

}
