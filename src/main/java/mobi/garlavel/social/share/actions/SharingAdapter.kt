/*
 * Shows a share sheet's SharingItem list in a grid, with network entries as single icon cells and
 * button entries as full-width rows. The layout resource id also serves as the view type.
 * getSpanSize gives a grid's span lookup the width for each position. A click calls the listener
 * with the action of the bound item.
 */
package mobi.garlavel.social.share.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

/**
 * A share sheet's entries: the networks as icons in the grid, the other actions as buttons that
 * take a whole row; a tap hands the entry's action to [listener].
 */
class SharingAdapter(private val listener: (ContentAction) -> Unit) : RecyclerView.Adapter<SharingAdapter.ViewHolder>() {

    private var items: List<SharingItem> = emptyList()

    fun setItems(items: List<SharingItem>) {
        // Replaces the whole list and redraws every row, since old and new items are not compared.
        this.items = items
        notifyDataSetChanged()
    }

    fun isItemIsTheButton(position: Int): Boolean = items[position].isButton

    /**
     * For example, with 4 columns and the items FACEBOOK, TWITTER and a SAVE button, the two
     * networks take one span each in the first row, and SAVE takes all 4 spans in a row of its
     * own.
     */
    fun getSpanSize(position: Int, columnsCount: Int): Int = if (isItemIsTheButton(position)) columnsCount else 1

    override fun getItemCount(): Int = items.size

    /**
     * Returning the layout id lets onCreateViewHolder inflate viewType directly, so view types and
     * layouts stay in step without any mapping table.
     */
    override fun getItemViewType(position: Int): Int =
        if (isItemIsTheButton(position)) R.layout.gallery_share_sheet_button else R.layout.gallery_share_sheet_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Nullable so that a layout without R.id.imageView binds without an icon. The title is not
        // nullable, so every layout must contain contentActionTitle, or constructing the holder
        // throws.
        private val imageView: ImageView? = view.findViewById(R.id.imageView)
        private val title: TextView = view.findViewById(R.id.contentActionTitle)

        fun bind(item: SharingItem) {
            // Falls back to a generic share icon when the item has none.
            if (item.icon != null) imageView?.setImageDrawable(item.icon) else imageView?.setImageResource(R.drawable.share_action_icon)
            title.setText(titleOf(item.action))
            // The listener is set again on every bind, so a recycled view reports the action of
            // the item it currently shows.
            itemView.setOnClickListener { listener(item.action) }
        }
    }

    companion object {
        /**
         * Used as an expression with no else, so the compiler requires a branch for every
         * ContentAction. SMS and MMS share one title, and so do the two boost variants.
         */
        fun titleOf(action: ContentAction): Int = when (action) {
            ContentAction.FACEBOOK -> R.string.social_nets_facebook
            ContentAction.FBMSG -> R.string.social_nets_facebook_messenger
            ContentAction.TWITTER -> R.string.social_nets_twitter
            ContentAction.GPLUS -> R.string.social_nets_google
            ContentAction.WHATSAPP -> R.string.social_nets_whatsapp
            ContentAction.KIK -> R.string.social_nets_kik
            ContentAction.SMS, ContentAction.MMS -> R.string.social_nets_sms
            ContentAction.EMAIL -> R.string.social_nets_email
            ContentAction.INSTAGRAM -> R.string.social_nets_instagram
            ContentAction.INSTAGRAM_STORIES -> R.string.sharing_action_instagram_stories
            ContentAction.SNAPCHAT -> R.string.social_nets_snapchat
            ContentAction.VK -> R.string.social_nets_vkontakte
            ContentAction.ODNOKLASSNIKI -> R.string.social_nets_odnoklassniki
            ContentAction.LINKEDIN -> R.string.social_nets_linkedin
            ContentAction.INTENT_SEND -> R.string.social_nets_other
            ContentAction.CHAT -> R.string.main_menu_chat
            ContentAction.COPY -> R.string.sharing_action_copy_link
            ContentAction.SAVE -> R.string.general_save
            ContentAction.BOOST, ContentAction.BOOST_NOT_YOUR_MEME -> R.string.sharing_action_boost
            ContentAction.REPUBLISH -> R.string.sharing_action_republish
            ContentAction.REPUBLISHED -> R.string.sharing_action_republished
            ContentAction.SUMMARY -> R.string.sharing_action_summary
            ContentAction.DELETE -> R.string.sharing_action_delete
            ContentAction.REPORT -> R.string.sharing_action_report
            ContentAction.PIN -> R.string.sharing_action_pin
            ContentAction.UNPIN -> R.string.sharing_action_unpin
            ContentAction.BAN -> R.string.sharing_action_ban
            ContentAction.MAKE_A_MEME -> R.string.sharing_action_make_a_meme
        }
    }
}
