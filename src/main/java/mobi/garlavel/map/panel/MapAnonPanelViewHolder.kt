/*
 * View holder for the anonymous-user panel that exposes connect-button clicks as an Observable
 * and, in bindData, fills the avatar and smiles count and picks which of two buttons is visible.
 */
package mobi.garlavel.map.panel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.map.AnonIconGenerator
import mobi.garlavel.rest.content.User

class MapAnonPanelViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    /**
     * Built once at construction; subscribing to it sets a click listener on the connect button.
     */
    val connectClicks: Observable<Unit> = containerView!!.findViewById<Button>(R.id.btnConnect).clicks()

    fun bindData(user: User, requestStatus: String) {
        // The anon icon is chosen from the user id.
        containerView!!.findViewById<ImageView>(R.id.ivAvatar)
            .setImageResource(AnonIconGenerator.getAnonUserResource(user.id))

        containerView!!.findViewById<TextView>(R.id.panelSmilesCount).text = AnonSmilesFormatter.formatSmilesCount(context, user.totalSmilesCount)

        // Only the status none shows the connect button; every other status hides it and shows
        // btnRequestSent instead.
        if (requestStatus == "none") {
            containerView!!.findViewById<Button>(R.id.btnConnect).isVisible = true
            containerView!!.findViewById<Button>(R.id.btnRequestSent).isVisible = false
        } else {
            containerView!!.findViewById<Button>(R.id.btnConnect).isVisible = false
            containerView!!.findViewById<Button>(R.id.btnRequestSent).isVisible = true
        }
    }

}
