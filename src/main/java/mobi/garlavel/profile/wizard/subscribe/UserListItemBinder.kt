/*
 * bind fills a whole row from a User and ends by calling bindSubscribeButton.
 * UserListItemViewController also calls bindSubscribeButton on its own whenever a user's
 * subscription state changes, so the button is refreshed without redrawing the rest of the row.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Fills a user row: avatar, nick, verified mark, smiles and subscribers, and the subscribe button
 * (its state; none on the user's own row; "follow" wording when that experiment is on).
 */
class UserListItemBinder @Inject constructor(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) {

    fun bind(holder: UserListItemViewHolder, user: User) {
        holder.nickName.text = user.nick
        holder.verifiedUser.visibility = if (user.is_verified) View.VISIBLE else View.GONE
        holder.smilesCount.text = user.num.total_smiles.toString()
        holder.subscribersCount.text = user.num.subscribers.toString()
        // Without a medium thumbnail, the avatar's Glide request is cleared, so a reused row does
        // not keep the previous user's picture.
        user.photo?.thumb?.medium_url?.let { Glide.with(fragment).load(it).into(holder.avatar) }
            ?: Glide.with(fragment).clear(holder.avatar)
        bindSubscribeButton(holder, user)
    }

    fun bindSubscribeButton(holder: UserListItemViewHolder, user: User) {
        // The row is the user's own when the session uid equals the user's id, and then the button
        // is hidden.
        val own = authSessionManager.authSession.uid == user.id
        holder.subscribeButton.visibility = if (own) View.GONE else View.VISIBLE
        holder.subscribeButton.isSelected = user.is_in_subscriptions
        // An existing subscription wins: it gives the unsubscribe description whatever the
        // experiment says. Otherwise the experiment picks the wording. For example, not subscribed
        // with the rename enabled gives wizard_user_follow.
        holder.subscribeButton.contentDescription = fragment.getString(
            when {
                user.is_in_subscriptions -> R.string.wizard_user_unsubscribe
                renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled() -> R.string.wizard_user_follow
                else -> R.string.wizard_user_subscribe
            }
        )
    }
}
