package mobi.garlavel.common.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Keeps the last action of the screen in the saved state, so that it survives the captcha
 * screen and a recreated process.
 */
class LastActionViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    var lastAction: LastAction
        get() = savedStateHandle.get<LastAction>(LAST_ACTION_KEY) ?: None
        set(value) = savedStateHandle.set(LAST_ACTION_KEY, value)

    private companion object {
        const val LAST_ACTION_KEY = "mobi.garlavel.common.viewmodel.LAST_ACTION"
    }
}
