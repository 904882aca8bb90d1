/*
 * Shows the footer row at the end of a paged explore list. Its progress view is visible only while
 * the next page loads, and its retry view only after that load failed; a tap on retry calls the
 * lambda given to the constructor.
 */
package mobi.garlavel.explore2.ui.element.content.paged.paginglibrary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

/**
 * The end of a paged explore list: a progress while the next page loads, a retry after it failed.
 */
class ContentLoadStateFooter(private val retry: () -> Unit) : LoadStateAdapter<ContentLoadStateFooter.ViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches holders
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.explore_two_load_state_footer, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // A NotLoading state hides both views.
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // The listener is set again on each bind and replaces the previous one; it always calls
        // the same retry lambda.
        holder.retryButton.setOnClickListener { retry() }
    }

    /**
     * Both views are looked up once, when the holder is created, and not on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: View = view.findViewById(R.id.exploreTwoLoadStateProgress)
        val retryButton: View = view.findViewById(R.id.exploreTwoLoadStateRetry)
    }
}
