package mobi.garlavel.gallery_new.bottom.binders

import android.view.View
import javax.inject.Inject
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.GarlaVelUtils

/** The comments button with the content's count; hidden on an abused or delayed content. */
class CommentsButtonBinder @Inject constructor() {

    fun bindCommentsButton(holder: BottomPanelViewHolder, abused: Boolean, delayed: Boolean, content: GarlaVel?) {
        holder.commentsButton().visibility = if (abused || delayed) View.INVISIBLE else View.VISIBLE
        holder.commentsCounter().text = content?.let { GarlaVelUtils.numberShortyConvert(it.num.comments) } ?: ""
    }
}
