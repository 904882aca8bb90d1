/*
 * Drives a report area inside a bound view tree: a layout with an emoji and text, a try-again view
 * and a progress bar. bind() looks the views up and wires the try-again tap. The show/hide methods
 * and start, cancel and finish switch their visibility, and unbind() drops every view and
 * listener. The view fields are null before bind and after unbind.
 */
package mobi.garlavel.helpers

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R

class ReportHelper @Inject constructor() {

    @JvmField
    var reportLayout: View? = null
    @JvmField
    var reportEmodji: TextView? = null
    @JvmField
    var reportText: TextView? = null
    @JvmField
    var tryAgainView: View? = null
    var progressBar: View? = null
        private set
    var retryListener: RetryListener? = null
        private set
    private var reportListener: ReportListener? = null

    fun bind(rootView: View) {
        // findViewById returns null for an id absent from rootView, and each nullable field holds
        // that null.
        reportLayout = rootView.findViewById(R.id.report_layout)
        reportEmodji = rootView.findViewById(R.id.report_emoji)
        reportText = rootView.findViewById(R.id.report_text)
        tryAgainView = rootView.findViewById(R.id.view_try_again)
        tryAgainView?.setOnClickListener {
            resetAndRetry()
        }
        progressBar = rootView.findViewById(R.id.report_progress_bar)
    }

    fun unbind() {
        // The click listener is cleared before the field is nulled, so the released view no longer
        // calls back into this helper.
        tryAgainView?.setOnClickListener(null)
        retryListener = null
        reportLayout = null
        reportEmodji = null
        reportText = null
        tryAgainView = null
        progressBar = null
        reportListener = null
    }

    /** The report screens' form of [bind]; [setListener] then hears the try-again taps. */
    fun attach(rootView: View) = bind(rootView)

    fun detach() = unbind()

    fun setListener(listener: ReportListener?) {
        reportListener = listener
    }

    /** A report is being made: the error hides and the progress shows. */
    fun start() {
        hideError()
        showLoading()
    }

    /** The report was dropped: neither it nor the progress shows. */
    fun cancel() {
        hideReport()
        hideLoading()
    }

    /** The report is made: it shows (see [showReport]). */
    fun finish() = showReport()

    /** The try-again tap (ReportHelper_ViewBinding calls it). */
    fun retry() = resetAndRetry()

    fun setReportText(emodji: String?, text: String?) {
        reportEmodji?.apply {
            this.text = emodji
        }
        reportText?.apply {
            this.text = text
        }
    }

    fun setReportText(emodji: String?, @StringRes textId: Int) {
        reportEmodji?.apply {
            this.text = emodji
        }
        reportText?.apply {
            setText(textId)
        }
    }

    /**
     * Only the text changes, and the emoji keeps its previous value.
     */
    fun setReportText(@StringRes textId: Int) {
        reportText?.setText(textId)
    }

    fun showError() {
        ViewUtils.setVisibility(arrayOf(tryAgainView, reportLayout), true)
        // The error state shows the try-again view and the layout but hides the emoji, and it ends
        // any loading.
        ViewUtils.setVisibility(arrayOf(reportEmodji), false)
        hideLoading()
    }

    fun hideError() {
        ViewUtils.setVisibility(arrayOf(tryAgainView, reportEmodji, reportLayout), false)
    }

    fun showReport() {
        ViewUtils.setVisibility(arrayOf(tryAgainView), false)
        // The emoji shows only when it has non-empty text, so after setReportText(null, id) it
        // stays hidden.
        ViewUtils.setVisibility(arrayOf(reportEmodji), !TextUtils.isEmpty(reportEmodji?.text))
        ViewUtils.setVisibility(arrayOf(reportLayout), true)
        hideLoading()
    }

    fun hideReport() {
        // Hides the same views as hideError and leaves the progress bar as it is.
        ViewUtils.setVisibility(arrayOf(tryAgainView, reportEmodji, reportLayout), false)
    }

    fun showLoading() {
        ViewUtils.setVisibility(arrayOf(progressBar), true)
    }

    fun hideLoading() {
        ViewUtils.setVisibility(arrayOf(progressBar), false)
    }

    private fun resetAndRetry() {
        // The error hides before the listeners are told, so a retry starts from a cleared report
        // area.
        hideError()
        notifyRetryClicked()
    }

    /**
     * The retry listener is told before the report listener, and either one may be unset.
     */
    private fun notifyRetryClicked() {
        retryListener?.onRetryClicked()
        reportListener?.onReportRequested()
    }

    fun setRetryListener(listener: RetryListener?) {
        retryListener = listener
    }

    fun interface RetryListener {

        fun onRetryClicked()
    }

    /** Asked to make the report again (a try-again tap). */
    fun interface ReportListener {

        fun onReportRequested()
    }
}
