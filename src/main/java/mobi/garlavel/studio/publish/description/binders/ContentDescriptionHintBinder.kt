package mobi.garlavel.studio.publish.description.binders

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel

/** The description's hint: the characters written of those allowed. */
class ContentDescriptionHintBinder @Inject constructor() {

    fun bind(hintView: TextView, description: String) {
        hintView.text = "${description.trim().length}/${ContentDescriptionViewModel.MAX_LENGTH}"
    }
}
