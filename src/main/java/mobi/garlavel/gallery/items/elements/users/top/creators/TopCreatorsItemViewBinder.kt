/*
 * Fills one top-creator list row from a User and clears it again when the row is recycled.
 * bindData finds each child view by id in the holder's container and sets the root click,
 * nickname, avatar, smile count, cover image, cover card colour and verified badge. unbindData
 * removes the click listener and cancels the avatar's Glide request through the injected fragment.
 * Without that, a reused row could keep the previous user's listener or late avatar load.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.util.GarlaVelUtils

class TopCreatorsItemViewBinder @Inject constructor(
    private val fragment: Fragment,
    private val defaultColorsArrayProvider: DefaultColorsArrayProvider,
    private val userAvatarLoader: UserAvatarLoader,
    private val interactions: ElementTopCreatorsInteractions
) : ViewBinder<NewBaseControllerViewHolder, User> {

    /**
     * Views are looked up on every bind, and the click lambda captures this data, so each bind
     * replaces the previous user's listener.
     */
    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: User) {
        viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clTopCreatorRoot)
            .setOnClickListener { onItemClicked(data) }
        viewHolder.containerView.findViewById<TextView>(R.id.tvTopCreatorNickname).bindNickname(data)
        viewHolder.containerView.findViewById<ImageView>(R.id.ivTopCreatorAvatar).bindAvatar(data)
        viewHolder.containerView.findViewById<TextView>(R.id.tvTopCreatorSmiles).bindSmilesCount(data)
        viewHolder.containerView.findViewById<ImageView>(R.id.ivTopCreatorCover).bindCoverImage(data)
        viewHolder.containerView.findViewById<CardView>(R.id.cvTopCreatorCover).bindCoverBackground(data)
        viewHolder.containerView.findViewById<ImageView>(R.id.ivTopCreatorVerified).bindIsVerified(data)
    }

    /**
     * The cover image is not cleared here, because bindCoverImage either clears it or starts a new
     * load that replaces it.
     */
    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clTopCreatorRoot).setOnClickListener(null)
        viewHolder.containerView.findViewById<ImageView>(R.id.ivTopCreatorAvatar).unbindAvatar()
    }

    private fun ImageView.bindIsVerified(user: User) {
        ViewUtils.setViewVisibility(this, user.isVerified)
    }

    /**
     * A null user or nick leaves the text empty, and a missing nickname colour falls back to white
     * before the selector is built.
     */
    private fun TextView.bindNickname(user: User?) {
        text = user?.nick
        val nicknameColor = UserDelegate.getNicknameColor(user)
        setTextColor(ColorStateListCollection.tintedWhiteSelector(nicknameColor ?: Color.WHITE))
    }

    private fun ImageView.bindAvatar(user: User) {
        userAvatarLoader.loadUserAvatar(this, user)
    }

    private fun ImageView.unbindAvatar() {
        Glide.with(fragment).clear(this)
    }

    /**
     * A null user or count clears the text, so a recycled row shows no stale number.
     */
    private fun TextView.bindSmilesCount(user: User?) {
        if (user?.num == null) {
            text = null
            return
        }
        // The plural form is picked from total_smiles truncated to Int, while the shown number is
        // the converted full value.
        resources.apply {
            text = getQuantityString(
                R.plurals.activity_smile_tracker_title,
                user.num.total_smiles.toInt(),
                GarlaVelUtils.numberShortyConvert(user.num.total_smiles)
            )
        }
    }

    private fun ImageView.bindCoverImage(user: User) {
        val coverUrl = user.cover_url
        // Cancelling first stops an older load for this recycled view from later overwriting the
        // default background.
        if (coverUrl == null) {
            Glide.with(fragment).clear(this)
            setImageResource(R.drawable.user_default_background)
            return
        }
        // The placeholder colour comes from cover_bg_color, with the provider's colour array
        // passed as the fallback set.
        val placeholder = ColorDrawable(
            ColorUtils.parseColorWithRandomFallback(
                user.cover_bg_color,
                defaultColorsArrayProvider.colors
            )
        )
        Glide.with(fragment)
            .load(coverUrl)
            .apply(RequestOptions().placeholder(placeholder).error(R.drawable.user_default_background))
            .into(this)
    }

    /**
     * cover_bg_color takes priority over bgColor, and an empty string counts as absent. For
     * example, cover_bg_color "" with bgColor set uses bgColor, and both empty passes null.
     */
    private fun CardView.bindCoverBackground(user: User?) {
        val colorString = if (!TextUtils.isEmpty(user?.cover_bg_color)) {
            user?.cover_bg_color
        } else if (!TextUtils.isEmpty(user?.bgColor)) {
            user?.bgColor
        } else {
            null
        }
        setCardBackgroundColor(GarlaVelUtils.setAlphaForColor(context, colorString, 40))
    }

    private fun onItemClicked(user: User) {
        interactions.openUser(user)
    }

}
