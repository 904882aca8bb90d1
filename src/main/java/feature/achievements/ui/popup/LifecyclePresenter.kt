package feature.achievements.ui.popup

import android.os.Bundle
import android.view.View

/**
 * The presenter of a popup's content, living as long as the popup's view.
 */
interface LifecyclePresenter {

    fun onViewCreated(view: View, args: Bundle)

    fun onDestroyView()
}
