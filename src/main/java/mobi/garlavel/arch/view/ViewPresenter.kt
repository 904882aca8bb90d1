package mobi.garlavel.arch.view

import android.os.Bundle
import android.view.View

/**
 * A presenter that follows its fragment's view: created with the view and its arguments, and
 * destroyed with it.
 */
interface ViewPresenter {

    fun onViewCreated(view: View, args: Bundle)

    fun onDestroyView()
}
