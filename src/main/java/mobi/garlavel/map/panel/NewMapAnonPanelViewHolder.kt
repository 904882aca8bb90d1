/*
 * Panel view for a single anonymous map user, with four states: loading, user data, empty and
 * retry. The presenter reads its click streams and calls the bind methods. The empty-state text is
 * filled in by an EmojiCompat init callback that is registered at construction and removed in
 * unbind. Each state sets the visibility of a fixed group of views.
 */
package mobi.garlavel.map.panel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.text.EmojiCompat
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.map.AnonIconGenerator
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.view.progress.DelayedProgressBar

class NewMapAnonPanelViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * Each getter calls findViewById on every access with no caching, and throws if containerView
     * is null.
     */
    private val btnConnect: Button get() = containerView!!.findViewById(R.id.btnConnect)
    private val btnRequestSent: Button get() = containerView!!.findViewById(R.id.btnRequestSent)
    private val ivAvatar: ImageView get() = containerView!!.findViewById(R.id.ivAvatar)
    private val ivTryAgain: ImageView get() = containerView!!.findViewById(R.id.ivTryAgain)
    private val panelSmilesCount: TextView get() = containerView!!.findViewById(R.id.panelSmilesCount)
    private val tvEmpty: TextView get() = containerView!!.findViewById(R.id.tvEmpty)
    private val pbLoading: DelayedProgressBar get() = containerView!!.findViewById(R.id.pbLoading)

    /**
     * Both streams are created once at construction. Subscribing to one sets the click listener on
     * that view.
     */
    val connectClicks: Observable<Unit> = btnConnect.clicks()
    val retryClicks: Observable<Unit> = ivTryAgain.clicks()

    /**
     * EmojiCompat calls this once it has initialized, or right away if it already had. Until then
     * tvEmpty keeps whatever text the layout gives it.
     */
    private val emojiInitCallback = object : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            super.onInitialized()
            // Processing the text lets the emoji prefix render through EmojiCompat. A blank line
            // separates the emoji from the unavailable message.
            val wonder = EmojiCompat.get().process("\uD83D\uDE12 \n\n${view.context.getString(R.string.map_user_unavailable)}")
            tvEmpty.text = wonder
        }
    }

    init {
        EmojiCompat.get().registerInitCallback(emojiInitCallback)
    }

    fun bindData(user: MapUser) {
        // This makes both buttons visible; the status check below then hides one of them.
        showLoading(false)
        // The avatar resource is picked from the user id, so a given id always gets the same icon.
        ivAvatar.setImageResource(AnonIconGenerator.getAnonUserResource(user.user.id))
        panelSmilesCount.text = AnonSmilesFormatter.formatSmilesCount(context, user.user.totalSmilesCount)
        // Only the exact string "none" shows the connect button. Any other status shows the
        // request-sent button.
        if (user.requestStatus == "none") {
            btnConnect.visibility = View.VISIBLE
            btnRequestSent.visibility = View.GONE
        } else {
            btnConnect.visibility = View.GONE
            btnRequestSent.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE keeps the hidden views' layout space, so the panel keeps its size while only the
     * message shows.
     */
    fun bindEmpty() {
        ViewUtils.setViewsVisibility(
            View.INVISIBLE,
            ivAvatar,
            panelSmilesCount,
            btnConnect,
            btnRequestSent,
            pbLoading,
            ivTryAgain
        )
        tvEmpty.visibility = View.VISIBLE
    }

    /**
     * The progress bar and empty message are set to GONE, and only the try-again icon is shown.
     */
    fun bindRetry() {
        ViewUtils.setViewsVisibility(
            View.INVISIBLE,
            ivAvatar,
            panelSmilesCount,
            btnConnect,
            btnRequestSent
        )
        ViewUtils.setViewsVisibility(
            View.GONE,
            pbLoading,
            tvEmpty
        )
        ViewUtils.setViewVisibility(ivTryAgain, true)
    }

    fun setConnectButtonEnabled(isEnabled: Boolean) {
        btnConnect.isEnabled = isEnabled
    }

    /**
     * Loading hides content with INVISIBLE so the panel does not resize. Try-again and empty are
     * always GONE here, whether or not loading is shown.
     */
    fun showLoading(show: Boolean) {
        ViewUtils.setViewsVisibility(
            if (show) View.INVISIBLE else View.VISIBLE,
            ivAvatar,
            panelSmilesCount,
            btnConnect,
            btnRequestSent
        )
        ViewUtils.setViewsVisibility(
            View.GONE,
            ivTryAgain,
            tvEmpty
        )
        ViewUtils.setViewsVisibility(show, pbLoading)
    }

    /**
     * Unregisters the callback so it cannot set tvEmpty after the presenter detaches.
     */
    override fun unbind() {
        EmojiCompat.get().unregisterInitCallback(emojiInitCallback)
    }
}
