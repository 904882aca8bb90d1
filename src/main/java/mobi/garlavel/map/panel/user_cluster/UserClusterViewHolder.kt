/*
 * Switches the cluster panel among four views: the user list, a progress bar, an empty text and a
 * retry icon. showLoading swaps the list and the progress bar and hides the other two. bindEmpty
 * and bindRetry each leave exactly one view visible. Retry clicks are exposed as a stream for the
 * presenter.
 */
package mobi.garlavel.map.panel.user_cluster

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/** The panel of a users' cluster on the map: the list of its users, its loading, empty and retry states. */
class UserClusterViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private val rvUsers: RecyclerView = view.findViewById(R.id.rvUsers)
    private val ivTryAgain: ImageView = view.findViewById(R.id.ivTryAgain)
    private val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
    private val pbLoading: View = view.findViewById(R.id.pbLoading)

    /**
     * The click listener is only set once this stream is subscribed.
     */
    val retryClicks: Observable<Unit> = ivTryAgain.clicks()

    init {
        // Set once here, so setAdapter only swaps the adapter.
        rvUsers.layoutManager = LinearLayoutManager(context)
    }

    fun setAdapter(adapter: UserClusterAdapter) {
        rvUsers.adapter = adapter
    }

    fun showLoading(show: Boolean) {
        // Clears both end states first, so showLoading(false) after a retry leaves just the list
        // visible.
        ViewUtils.setViewsVisibility(false, ivTryAgain, tvEmpty)
        ViewUtils.setViewVisibility(pbLoading, show)
        ViewUtils.setViewVisibility(rvUsers, !show)
    }

    fun bindEmpty() {
        ViewUtils.setViewsVisibility(false, rvUsers, pbLoading, ivTryAgain)
        ViewUtils.setViewVisibility(tvEmpty, true)
    }

    fun bindRetry() {
        ViewUtils.setViewsVisibility(false, rvUsers, pbLoading, tvEmpty)
        ViewUtils.setViewVisibility(ivTryAgain, true)
    }
}
