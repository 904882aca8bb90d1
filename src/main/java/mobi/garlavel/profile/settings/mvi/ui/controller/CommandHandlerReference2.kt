/*
 * Wraps a view so that commands can be passed to it through a suspending method call.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

private class CommandHandlerReference2(
    private val view: ProfileSettingsView
) {

    suspend fun handleCommandSuspend(command: ProfileSettingsView.Command) {
        view.handleCommand(command)
    }
}
