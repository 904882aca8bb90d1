/*
 * Shows a RecyclerView of map users with two row layouts, chosen by each user's type string.
 * Anonymous rows show a generated avatar, a smile count and a connect button whose state follows
 * the item's requestStatus. Regular rows show a nickname and a rounded photo. Taps are pushed into
 * subjects that the owner reads through the exposed observables. The owner then reports request
 * progress back through setRequestStatus, which changes the item in place and redraws its row.
 */
package mobi.garlavel.map.panel.user_cluster

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject


import mobi.garlavel.R
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.map.AnonIconGenerator
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.map.panel.AnonSmilesFormatter
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils

class UserClusterAdapter(val items: List<MapUser>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every holder the adapter creates shares these subjects, so one subscription on each exposed
     * observable receives taps from all rows.
     */
    private val sendRequestSubject = PublishSubject.create<MapUser>()
    private val clickOnConnectedSubject = PublishSubject.create<MapUser>()

    /**
     * Typed as Observable so that callers only subscribe and do not see onNext.
     */
    val sendRequestObservable: Observable<MapUser> = sendRequestSubject
    val clickOnConnectedUserObservable: Observable<MapUser> = clickOnConnectedSubject

    /**
     * Loaded once and passed to every user holder as the image placeholder; the !! throws during
     * construction if the resource resolves to null.
     */
    private val placeHolderDrawable = AppCompatResources.getDrawable(context, R.drawable.profile)!!

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * "anon_user" maps to 0 and "user" maps to 1; any other type string throws, so the list may
     * contain only these two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "anon_user" -> ITEM_TYPE_ANON
            "user" -> ITEM_TYPE_USER
            else -> throw IllegalStateException("Wrong user type")
        }
    }

    /**
     * Each view type gets its own layout and only the subject its holder emits into.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_USER -> UserClusterItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.user_cluster_item, parent, false) as ViewGroup,
                    placeHolderDrawable,
                    clickOnConnectedSubject)
            ITEM_TYPE_ANON -> AnonUserClusterItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.user_cluster_item_anon, parent, false) as ViewGroup,
                    sendRequestSubject)
            else -> throw IllegalStateException("Wrong holder type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = items[position]
        // These casts work because onCreateViewHolder built the matching holder class for this
        // view type.
        when (holder.itemViewType) {
            ITEM_TYPE_USER -> (holder as UserClusterItemViewHolder).bind(user, position)
            ITEM_TYPE_ANON -> (holder as AnonUserClusterItemViewHolder).bind(user, position)
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    /**
     * Only the first item whose user id matches is changed, and an unknown id does nothing; for
     * example, passing "sent" makes the next bind hide btnConnect and show btnRequestSent.
     */
    fun setRequestStatus(userId: String, status: String) {
        items.firstOrNull { it.user.id == userId }?.run {
            this.requestStatus = status
            notifyItemChanged(items.indexOf(this))
        }
    }

    class AnonUserClusterItemViewHolder(private val view: View, private val sendRequestSubject: PublishSubject<MapUser>)
        : RecyclerViewBaseHolder<MapUser>(view) {

        override fun bind(user: MapUser, position: Int) {
            itemView.findViewById<ImageView>(R.id.ivAnonAvatar).setImageResource(AnonIconGenerator.getAnonUserResource(user.user.id))
            itemView.findViewById<TextView>(R.id.tvSmilesCount).text = AnonSmilesFormatter.formatSmilesCount(view.context, user.user.totalSmilesCount)

            // With "none" the connect button is shown and enabled, with "sent" only the sent
            // button shows, with "rejected" connect is shown but disabled, and any other value
            // hides both buttons.
            when (user.requestStatus) {
                "none" -> {
                    itemView.findViewById<Button>(R.id.btnConnect).visibility = View.VISIBLE
                    itemView.findViewById<Button>(R.id.btnRequestSent).visibility = View.GONE
                    itemView.findViewById<Button>(R.id.btnConnect).isEnabled = true
                    // The listener is set again on every bind, so a recycled holder emits the user
                    // it is currently bound to.
                    itemView.findViewById<Button>(R.id.btnConnect).setOnClickListener { onConnectClick(user, it) }
                }
                "sent" -> {
                    itemView.findViewById<Button>(R.id.btnConnect).visibility = View.GONE
                    itemView.findViewById<Button>(R.id.btnRequestSent).visibility = View.VISIBLE
                }
                "rejected" -> {
                    itemView.findViewById<Button>(R.id.btnConnect).visibility = View.VISIBLE
                    itemView.findViewById<Button>(R.id.btnRequestSent).visibility = View.GONE
                    itemView.findViewById<Button>(R.id.btnConnect).isEnabled = false
                }
                else -> ViewUtils.setViewsVisibility(false, itemView.findViewById<Button>(R.id.btnConnect), itemView.findViewById<Button>(R.id.btnRequestSent))
            }
        }

        /**
         * The button is disabled before emitting, so further taps on this row are ignored until a
         * later bind enables it again.
         */
        private fun onConnectClick(item: MapUser, v: View) {
            itemView.findViewById<Button>(R.id.btnConnect).isEnabled = false
            sendRequestSubject.onNext(item)
        }
    }

    class UserClusterItemViewHolder(view: View, private val placeHolderDrawable: Drawable,
                                    private val clickOnConnectedSubject: PublishSubject<MapUser>)
        : RecyclerViewBaseHolder<MapUser>(view) {
        override fun bind(user: MapUser, position: Int) {
            itemView.findViewById<TextView>(R.id.tvNickname).text = user.user.nick
            ImageLoaderUtils.loadRoundedImage(itemView.context, user.user.photoThumbSmallUrl,
                    itemView.findViewById<ImageView>(R.id.ivAvatar), placeHolderDrawable)
            // The whole row is tappable and emits the bound user.
            itemView.setOnClickListener { onItemClick(user, it) }
        }

        private fun onItemClick(item: MapUser, v: View) {
            clickOnConnectedSubject.onNext(item)
        }
    }

    /**
     * These values must match what getItemViewType returns and what onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    companion object {
        private const val ITEM_TYPE_ANON = 0
        private const val ITEM_TYPE_USER = 1
    }
}
