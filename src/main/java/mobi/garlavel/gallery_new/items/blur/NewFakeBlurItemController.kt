package mobi.garlavel.gallery_new.items.blur

import android.view.View
import javax.inject.Inject

/**
 * For contents shown as they are.
 */
class NewFakeBlurItemController @Inject constructor() : NewBlurItemController {
    override fun attach(view: View) = Unit

    override fun detach() = Unit
}
