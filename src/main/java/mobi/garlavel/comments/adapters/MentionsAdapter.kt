/*
 * Shows user suggestions for mentions in a RecyclerView, with an avatar, nickname, blocked and
 * verified markers, and a follow-status line for each row. setUsers appends incoming users to the
 * current list and uses DiffUtil to post only the changed rows, while an empty list clears
 * everything. After each append, the combined height of the first three rows is sent to an
 * optional height listener. Row clicks pass the adapter position back to the adapter, which maps
 * it to a User for the click listener.
 */
package mobi.garlavel.comments.adapters

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.common.AbstractDiffCallback
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils
import mobi.garlavel.rest.content.User

class MentionsAdapter(private val fragment: Fragment, private val isRenameSubscribeToFollowEnabled: Boolean) : RecyclerView.Adapter<MentionsAdapter.ItemViewHolder>() {

    private var clickListener: OnUserMentionClickListener? = null
    private var onHeightChangeListener: ((Int) -> Unit)? = null
    private val dataList = mutableListOf<User>()
    /**
     * Rows whose follow-status line is hidden use the shorter height; rows that show it use the
     * taller one.
     */
    private val unsubscribedMaxItemHeight: Int = fragment.resources.getDimensionPixelOffset(R.dimen.dp_48)
    private val subscribedMaxItemHeight: Int = fragment.resources.getDimensionPixelOffset(R.dimen.dp_56)
    /**
     * Loaded once in init and shared by every view holder as the avatar placeholder.
     */
    private val placeholderDrawable: Drawable

    class ItemViewHolder(
        private val fragment: Fragment,
        private val placeHolderDrawable: Drawable,
        itemView: View,
        private val isRenameSubscribeToFollowEnabled: Boolean,
        private val callback: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.avatar)
        protected lateinit var avatar: ImageView

        @BindView(R.id.nickname)
        protected lateinit var nickname: TextView

        @BindView(R.id.subscribedInfo)
        protected lateinit var subscribedInfo: TextView

        @BindView(R.id.verifiedUser)
        protected lateinit var verifiedUser: View

        @BindView(R.id.userIsBlocked)
        protected lateinit var userIsBlocked: View

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(user: User) {
            with(user) {
                ImageLoaderUtils.loadRoundedImage(fragment, avatarUrl, avatar, placeHolderDrawable)
                nickname.text = nick
                // A banned or deleted user gets the same single blocked marker.
                ViewUtils.setViewVisibility(userIsBlocked, is_banned || is_deleted)
                ViewUtils.setViewVisibility(verifiedUser, is_verified)
                ViewUtils.setViewVisibility(subscribedInfo, is_in_subscribers)
                // The status text is set only when the line is visible. Mutual follows pick the
                // "each other" string, one-way follows pick the plain one, and the flag chooses
                // between the follow and subscribe wording for each.
                if (is_in_subscribers) {
                    if (is_in_subscriptions) {
                        val resId = if (isRenameSubscribeToFollowEnabled) R.string.profile_following_each_other else R.string.users_list_subscribed_to_each_other;
                        subscribedInfo.setText(resId)
                    } else {
                        val resId = if (isRenameSubscribeToFollowEnabled) R.string.activity_follow_text else R.string.activity_subscribe_text;
                        subscribedInfo.setText(resId)
                    }
                }
            }
        }

        @OnClick
        fun onItemClicked() {
            // adapterPosition can be -1 while the row is being removed or relaid out, so the
            // adapter's callback checks the range before indexing.
            callback.invoke(adapterPosition)
        }
    }

    /**
     * Rows match by user id. Contents compare every field that bind displays, so a change in any
     * of them rebinds the row.
     */
    private class MentionDiffCallback(oldList: List<User>, newList: List<User>) : AbstractDiffCallback<User>(oldList, newList) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return TextUtils.equals(getOldItem(oldItemPosition).id, getNewItem(newItemPosition).id)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val u1 = getOldItem(oldItemPosition)
            val u2 = getNewItem(newItemPosition)
            return TextUtils.equals(u1.nick, u2.nick) &&
                TextUtils.equals(u1.avatarUrl, u2.avatarUrl) &&
                u1.is_banned == u2.is_banned &&
                u1.is_deleted == u2.is_deleted &&
                u1.is_verified == u2.is_verified &&
                u1.is_in_subscribers == u2.is_in_subscribers &&
                u1.is_in_subscriptions == u2.is_in_subscriptions
        }
    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    init {
        // requireContext throws if the fragment is not attached, so the adapter must be built
        // after attachment.
        this.placeholderDrawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile)!!
    }

    fun setUsers(users: List<User>) {

        if (users.isEmpty()){
            clear()
        } else {
            // The new list is the old one plus the incoming users, so repeated calls accumulate
            // rather than replace.
            val newUsers = dataList + users
            val diffCallback = MentionDiffCallback(dataList, newUsers)
            // The diff must be calculated before dataList is cleared. The callback holds the same
            // list object, and clearing it first would diff the new contents against themselves.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            dataList.clear()
            dataList.addAll(newUsers)
            diffResult.dispatchUpdatesTo(this)
            notifyHeightChanged()
        }
    }
    private fun notifyHeightChanged() {
        // Only the first three rows count. Example: two subscriber rows and one other row give
        // twice the subscribed height plus one unsubscribed height.
        val height = dataList.take(3).sumBy { item -> if (item.is_in_subscribers) subscribedMaxItemHeight else unsubscribedMaxItemHeight }
        onHeightChangeListener?.invoke(height)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view is inflated without attaching it because RecyclerView adds it to the parent
        // itself.
        return ItemViewHolder(fragment, placeholderDrawable, layoutInflater.inflate(R.layout.mention_item_layout, parent, false) as ViewGroup, isRenameSubscribeToFollowEnabled) { position ->
            if (position in 0 until dataList.size){
                clickListener?.onUserMentionClick(dataList[position])
            }
        }
    }

    override fun getItemCount() = dataList.size

    fun setOnUserMentionClickListener(listener: OnUserMentionClickListener) {
        this.clickListener = listener
    }
    /**
     * Returns the current height callback, or null if none is set.
     */
    fun getOnHeightChangeListener() = onHeightChangeListener

    /**
     * Passing null stops height notifications.
     */
    fun setOnHeightChangeListener(onHeightChangeListener: ((Int) -> Unit)?) {
        this.onHeightChangeListener = onHeightChangeListener
    }

    interface OnUserMentionClickListener {

        fun onUserMentionClick(user: User)
    }
}
