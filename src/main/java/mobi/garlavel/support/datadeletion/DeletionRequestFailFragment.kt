package mobi.garlavel.support.datadeletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.support.FeedbackActivity

/**
 * The failed data deletion request: "try again" runs the retry and goes back to the request,
 * "support" opens the feedback form.
 */
class DeletionRequestFailFragment : NewToolbarFragment() {

    private var onRetryRunnable: (() -> Unit)? = null

    /** Set by the creator before the screen is added (not kept across a re-creation). */
    fun setOnRetryRunnable(onRetry: () -> Unit) {
        onRetryRunnable = onRetry
    }

    override fun usesActivityToolbar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data_deletion_request_fail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnTryAgain).setOnClickListener {
            onRetryRunnable?.invoke()
            removeFragment()
        }
        view.findViewById<Button>(R.id.btnSupport).setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
    }

    override fun onBackPressed(): Boolean {
        removeFragment()
        return true
    }

    private fun removeFragment() {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        @JvmStatic
        fun instance() = DeletionRequestFailFragment()
    }
}
