/*
 * Translates a progress-visibility flag into the matching view command: true sends ShowProgress
 * and false sends HideProgress, each passed straight to the view's handleCommand.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

private class ProgressLambda(
    private val view: ProfileSettingsView
) {

    suspend operator fun invoke(progressVisible: Boolean) {
        if (progressVisible) {
            view.handleCommand(ProfileSettingsView.Command.ShowProgress)
        } else {
            view.handleCommand(ProfileSettingsView.Command.HideProgress)
        }
    }
}
