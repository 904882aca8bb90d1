package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter

/**
 * Stands where a presenter is expected but the screen has nothing to present.
 */
class FakePresenter @Inject constructor() : Presenter {

    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }
}
