/*
 * Wraps a layout with a vertical list of requests, a loading overlay and error and report panels.
 * A caller sets the adapter, switches loading on or off, reports how the first load ended, and
 * listens for retry taps.
 */
package mobi.garlavel.map.requests

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class GeoRequestsViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    init {
        view.findViewById<RecyclerView>(R.id.rvRequests).run {
            // The layout manager is set once when the holder is built, so setAdapter only has to
            // attach the adapter.
            layoutManager = LinearLayoutManager(this@GeoRequestsViewHolder.context)
        }
    }

    fun setAdapter(adapter: GeoRequestsAdapter) {
        view.findViewById<RecyclerView>(R.id.rvRequests).adapter = adapter
    }

    fun showLoading(show: Boolean) {
        ViewUtils.setViewVisibility(view.findViewById<FrameLayout>(R.id.layoutLoading), show)
    }

    /**
     * Hides loading and shows both the error and report panels with the general error text;
     * onInitialLoadSuccess hides only the error panel and leaves the report panel as it is.
     */
    fun onInitialLoadError() {
        showLoading(false)
        view.findViewById<FrameLayout>(R.id.layoutError).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.reportLayout).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.reportText).text = view.context.getString(R.string.error_webapps_general)
    }

    fun onInitialLoadSuccess() {
        showLoading(false)
        view.findViewById<FrameLayout>(R.id.layoutError).visibility = View.GONE
    }

    /**
     * Each tap on the retry image emits Unit, and the subscriber decides when to stop listening.
     */
    fun retryClick(): Observable<Unit> = view.findViewById<ImageView>(R.id.tryAgain).clicks()
}
