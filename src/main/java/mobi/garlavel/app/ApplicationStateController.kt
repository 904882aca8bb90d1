package mobi.garlavel.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the app's UI is visible to the user; ApplicationController reports the changes and
 * analytics events carry the [state].
 */
@Singleton
class ApplicationStateController @Inject constructor() {

    @Volatile
    private var visible = false

    val state: String
        get() = if (visible) STATE_FOREGROUND else STATE_BACKGROUND

    fun onAppVisible() {
        visible = true
    }

    fun onAppInvisible() {
        visible = false
    }

    private companion object {
        const val STATE_FOREGROUND = "foreground"
        const val STATE_BACKGROUND = "background"
    }
}
