package mobi.garlavel.gallery.unreadprogress.ui.taptic

import javax.inject.Inject

class FakeUnreadsTapticController @Inject constructor() : IUnreadsTapticController {

    override fun attach() {
    }

    override fun detach() {
    }
}
