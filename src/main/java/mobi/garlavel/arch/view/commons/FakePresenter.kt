package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.Presenter

/**
 * Stands where a presenter is expected but the screen has nothing to present.
 */
class FakePresenter : Presenter {

    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }
}
