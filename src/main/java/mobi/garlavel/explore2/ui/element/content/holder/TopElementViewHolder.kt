/*
 * Lets ActivePlayerDiller drive this video tile. Attach registers it, detach unregisters it and
 * stops playback, and getViewPosition gives its on-screen rectangle. onPlay and onStopPlay attach
 * and detach the player of ExploreSinglePlayerHolder, guarded by the playing flag.
 */
package mobi.garlavel.explore2.ui.element.content.holder

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.content.items.TopElementItem
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.explore2.ui.player.diller.PlayerViewHolder
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.rest.content.GarlaVel

/**
 * The top content's wide tile of a compilation's grid: its picture, and its video played muted
 * while the diller finds it the most centred tile; a tap hands the content's id and position to
 * the navigation.
 */
class TopElementViewHolder(
    view: View,
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val navigationAction: (String, Int) -> Unit
) : BaseViewHolder<TopElementItem>(view), PlayerViewHolder {

    private val previewView: ImageView = view.findViewById(R.id.exploreTwoContentPreview)
    private val playerView: PlayerView = view.findViewById(R.id.exploreTwoContentPlayer)
    /**
     * Set in bind and cleared in unbind; onPlay does nothing while it is null.
     */
    private var content: GarlaVel? = null
    /**
     * Prevents attaching the player twice, or detaching it when it was never attached.
     */
    private var playing = false

    private val playerListener = object : ExoPlayerListener {
        // Playback resumes only once the player reports ready.
        override fun onReady() {
            playerHolder.resumePlayback()
        }

        override fun onRenderFirstFrame() {
            // The player view stays hidden until the first frame renders.
            playerView.visibility = View.VISIBLE
        }
    }

    override fun bind(item: TopElementItem) {
        content = item.content
        Glide.with(previewView).load(item.content.url).into(previewView)
        itemView.setOnClickListener { navigationAction(item.content.id, bindingAdapterPosition) }
    }

    override fun unbind() {
        // Playback stops before content is cleared, so a recycled holder never keeps the old
        // video.
        onStopPlay()
        itemView.setOnClickListener(null)
        Glide.with(previewView).clear(previewView)
        content = null
    }

    override fun onAttach() {
        diller.register(this)
    }

    override fun onDetach() {
        diller.unregister(this)
        onStopPlay()
    }

    override fun getViewPosition(): Rect {
        // Uses screen coordinates; for example, a 300x200 tile at (10, 400) gives Rect(10, 400,
        // 310, 600).
        val xy = IntArray(2)
        itemView.getLocationOnScreen(xy)
        return Rect(xy[0], xy[1], xy[0] + itemView.width, xy[1] + itemView.height)
    }

    override fun onPlay() {
        val content = content ?: return
        if (!playing) {
            playing = true
            playerHolder.attachPlayer(playerView, content, playerListener)
        }
    }

    override fun onStopPlay() {
        if (playing) {
            playing = false
            // Hidden again, so the next onPlay reveals it only at a new first frame.
            playerView.visibility = View.GONE
            playerHolder.detachPlayer(playerView)
        }
    }
}
