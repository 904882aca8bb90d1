package dialogs

import androidx.fragment.app.DialogFragment

/** Makes a feature's dialog when its host shows it. */
fun interface DialogFactory {

    fun createDialog(): DialogFragment
}
