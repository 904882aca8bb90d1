package mobi.garlavel.gallery_new.bottom.binders

import javax.inject.Inject
import mobi.garlavel.gallery.SharingButtonController
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.rest.content.GarlaVel

/** Draws a bottom panel's four buttons for a content (or a page that smiles as one). */
class BottomPanelButtonsBinder @Inject constructor(
    private val smileButtonBinder: SmileButtonBinder,
    private val unsmileButtonBinder: UnsmileButtonBinder,
    private val commentsButtonBinder: CommentsButtonBinder,
    private val sharingButtonController: SharingButtonController,
    @Suppress("UNUSED_PARAMETER") galleryBottomPanelOverlayBinder: GalleryBottomPanelOverlayBinder
) {

    fun initBottomPanel(holder: BottomPanelViewHolder) {
        smileButtonBinder.initSmileButton(holder)
        sharingButtonController.handleSharingButtonType(holder.activityImage(), holder.activityText())
    }

    /** @param enabled whether the buttons take taps (not while the gallery is frozen, nor on a blocked author's content) */
    fun bindButtons(
        holder: BottomPanelViewHolder,
        smiled: Boolean,
        unsmiled: Boolean,
        abused: Boolean,
        delayed: Boolean,
        enabled: Boolean,
        content: GarlaVel?
    ) {
        smileButtonBinder.bindSmileButton(holder, smiled, unsmiled, abused, delayed, content)
        unsmileButtonBinder.bindUnsmileButton(holder, unsmiled, abused, delayed)
        commentsButtonBinder.bindCommentsButton(holder, abused, delayed, content)
        for (button in listOf(holder.smileButton(), holder.unsmileButton(), holder.commentsButton(), holder.activityButton())) {
            button.isEnabled = enabled
        }
    }
}
