/*
 * Binds one storage media tile in the picker grid: a Glide thumbnail, a badge icon for videos or
 * GIFs, a duration label and a click handler on the root layout. bindData fills all four from the
 * same StorageMedia. unbindData cancels the Glide request and drops the click listener, so a
 * recycled holder keeps nothing from its previous item. A tap turns the item into a
 * StudioMediaContent and hands it to MediaContentChoiceInteractions.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.pick.storage.main.interactions.MediaContentChoiceInteractions
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia
import mobi.garlavel.util.GarlaVelUtils

class StorageContentItemViewBinder @Inject constructor(
    private val fragment: Fragment,
    private val mediaContentChoiceInteractions: MediaContentChoiceInteractions
) : ViewBinder<NewBaseControllerViewHolder, StorageMedia> {

    /**
     * Inside the lambda, this is the binder itself, so handleItemClick reaches the injected
     * interactions through the binder passed in. The listener captures storageMedia, which is why
     * bindData sets a fresh listener each time a holder is reused.
     */
    private fun setClickListener(view: View, storageMedia: StorageMedia) {
        view.setOnClickListener { handleItemClick(this, storageMedia, it) }
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: StorageMedia) {
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.clStorageContentRoot)
            .apply {
                setClickListener(this, data)
            }
        viewHolder.itemView.findViewById<ImageView>(R.id.ivStorageContentThumb)
            .apply {
                loadThumbnail(this, data)
            }
        viewHolder.itemView.findViewById<ImageView>(R.id.ivStorageContentType)
            .apply {
                bindContentType(this, data)
            }
        viewHolder.itemView.findViewById<TextView>(R.id.tvStorageContentDuration)
            .apply {
                bindDuration(this, data)
            }
    }

    /**
     * Clearing the Glide target cancels any pending thumbnail load, so a late result for an old
     * item cannot land in a reused view. Removing the listener stops taps from reaching the old
     * item.
     */
    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        Glide.with(fragment).clear(viewHolder.itemView.findViewById<ImageView>(R.id.ivStorageContentThumb))
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.clStorageContentRoot).setOnClickListener(null)
    }

    private fun loadThumbnail(view: ImageView, storageMedia: StorageMedia) {
        Glide.with(fragment)
            .load(storageMedia.contentUri)
            .into(view)
    }

    /**
     * Video is checked before GIF, so media flagged as both shows the video badge. With neither
     * flag the drawable is null and the icon is hidden, so no badge is left over from a previous
     * item.
     */
    private fun bindContentType(view: ImageView, storageMedia: StorageMedia) {
        val contentTypeRes = when {
            storageMedia.isVideo ->
                AppCompatResources.getDrawable(view.context, R.drawable.ic_video)
            storageMedia.isGif ->
                AppCompatResources.getDrawable(view.context, R.drawable.ic_gif)
            else -> null
        }

        view.setImageDrawable(contentTypeRes)
        ViewUtils.setViewVisibility(view, contentTypeRes != null)
    }

    /**
     * The text is set on every bind but shown only for a positive duration, so 0 or a negative
     * value hides the label.
     */
    private fun bindDuration(view: TextView, storageMedia: StorageMedia) {
        view.text = GarlaVelUtils.getDuration(storageMedia.durationMillis)
        ViewUtils.setViewVisibility(view, storageMedia.durationMillis > 0)
    }

    private fun handleItemClick(
        viewBinder: StorageContentItemViewBinder,
        data: StorageMedia,
        view: View
    ) {
        // The first argument is the URI as a string and the second is the same URI object. The
        // last argument is the fixed literal shown here, whatever kind of media was tapped.
        val studioContent = StudioMediaContent(
            data.contentUri.toString(),
            data.contentUri,
            data.mimeType,
            "photos"
        )
        viewBinder.mediaContentChoiceInteractions.mediaContentChosen(studioContent)
    }
}
