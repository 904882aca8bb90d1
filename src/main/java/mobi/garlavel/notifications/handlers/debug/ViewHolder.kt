/*
 * RecyclerView holder that exposes its item view as containerView for LayoutContainer view
 * lookups.
 */
package mobi.garlavel.notifications.handlers.debug

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

open class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
    override val containerView: View = view
}
