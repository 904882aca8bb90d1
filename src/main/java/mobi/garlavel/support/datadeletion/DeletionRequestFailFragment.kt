/*
 * Shows the failure screen after a data deletion request fails, using its own toolbar instead of
 * the activity's. Try again runs the optional onRetryRunnable set by the caller and then removes
 * this fragment. The support button opens FeedbackActivity and leaves the screen in place. Both
 * click subscriptions are kept in one CompositeDisposable that is handed to safeDispose when the
 * view is destroyed.
 */
package mobi.garlavel.support.datadeletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.support.FeedbackActivity

class DeletionRequestFailFragment : NewToolbarFragment() {

    companion object {
        const val TAG = "DeletionRequestFailFragment"

        fun instance() = DeletionRequestFailFragment()
    }

    /**
     * Set by whoever creates the screen before it is added; when null, try again only removes the
     * screen.
     */
    var onRetryRunnable: (() -> Unit)? = null

    /**
     * Holds the two button click subscriptions made in onViewCreated.
     */
    private val disposables = CompositeDisposable()

    override fun usesActivityToolbar() = false

    override fun getDefaultToolbarDecoration() =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.request_data_deletion_toolbar_title))
            .navIconRes(R.drawable.arrow_back)

    /**
     * Looks the toolbar up in this fragment's own layout, so requireView throws if this is called
     * when no view exists.
     */
    override fun getFragmentToolbar() = requireView().findViewById<Toolbar>(R.id.toolbar)

    override fun onBackPressed(): Boolean {
        removeFragment()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_data_deletion_request_fail, container, false)
    }

    override fun onDestroyView() {
        disposables.safeDispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnSupport).apply {
            // Capitalizes the first letter of the support title using US locale rules.
            text = getString(R.string.support_title).capitalize(Locale.US)
        }

        // The retry callback runs before the removal transaction is committed.
        requireView().findViewById<Button>(R.id.btnTryAgain)
            .clicks()
            .subscribe {
                onRetryRunnable?.invoke()
                removeFragment()
            }.addToDisposable(disposables)

        requireView().findViewById<Button>(R.id.btnSupport)
            .clicks()
            .subscribe {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            }.addToDisposable(disposables)
    }

    /**
     * Removes this fragment through the activity's fragment manager, the same one the presenter
     * adds it with.
     */
    private fun removeFragment() {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }
}
