// Stand-in for the nick colour SDK (co.funtech.nickcolorchanger, not served; a subscription
// service's screens are not rebuilt): the screen's container, a plain dialog.
package co.funtech.nickcolorchanger.ui.container

import androidx.fragment.app.DialogFragment
import dialogs.DialogFactory
import nickcolorfeature.NickColorDependencies

class NickColorChangerContainerFragment : DialogFragment() {

    companion object {
        fun newFactory(dependencies: NickColorDependencies): DialogFactory =
            DialogFactory { NickColorChangerContainerFragment() }
    }
}
