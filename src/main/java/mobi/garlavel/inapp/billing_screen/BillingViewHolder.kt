/*
 * Wraps the billing screen's root view. It binds the purchase list, restore item, loading layout
 * and error layout, exposes clicks as observables, and switches the loading and error states. The
 * presenter calls showLoading(true) before each request, then either onInitialLoadSuccess or
 * onInitialLoadError, both of which hide loading.
 */
package mobi.garlavel.inapp.billing_screen

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.settings.SettingsItemLayout

class BillingViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.rvPurchases)
    lateinit var rvPurchases: RecyclerView

    @BindView(R.id.restorePurchases)
    lateinit var restorePurchases: SettingsItemLayout

    @BindView(R.id.layoutLoading)
    lateinit var layoutLoading: FrameLayout

    @BindView(R.id.layoutError)
    lateinit var layoutError: FrameLayout

    init {
        // The layout manager is set once here; setAdapter later only swaps the adapter.
        rvPurchases.layoutManager = LinearLayoutManager(context)
    }

    fun restoreClick(): Observable<Unit> = restorePurchases.clicks()

    /**
     * tryAgain is looked up on every call, so each call returns a new click stream.
     */
    fun retryClick(): Observable<Unit> = containerView.findViewById<ImageView>(R.id.tryAgain).clicks()

    fun onInitialLoadSuccess() {
        showLoading(false)
        // Hiding the error layout lets a successful retry clear an earlier failure.
        layoutError.visibility = View.GONE
    }

    fun onInitialLoadError() {
        showLoading(false)
        layoutError.visibility = View.VISIBLE
        // Shows the report block with a generic error message rather than the cause of the
        // failure.
        containerView.findViewById<LinearLayout>(R.id.reportLayout).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.reportText).text = view.context.getString(R.string.error_webapps_general)
    }

    fun setAdapter(adapter: BillingAdapter) {
        rvPurchases.adapter = adapter
    }

    fun showLoading(show: Boolean) {
        ViewUtils.setViewVisibility(layoutLoading, show)
    }
}
