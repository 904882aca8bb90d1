package mobi.garlavel.studio.publish.description.binders

import javax.inject.Inject
import mobi.garlavel.studio.publish.description.holders.ContentDescriptionToolbarViewHolder

/** The toolbar's done action: it can be pressed while the description may be published. */
class ContentDescriptionToolbarBinder @Inject constructor() {

    fun bind(holder: ContentDescriptionToolbarViewHolder, valid: Boolean) {
        holder.actionView.isEnabled = valid
    }
}
