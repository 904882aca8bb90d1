/*
 * Wraps a ProfileSettingsView as a suspending function value that takes a Command. Calling it
 * forwards the command to that view's handleCommand. The constructor arguments give the owner
 * class, method name and JVM signature, so the reference can describe itself by reflection.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.jvm.internal.AdaptedFunctionReference
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class HandleCommandFunctionReference(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    ProfileSettingsView::class.java,
    "handleCommand",
    "handleCommand(Lmobi/garlavel/profile/settings/mvi/ui/view/ProfileSettingsView\$Command;)V",
    0x4
), suspend (ProfileSettingsView.Command) -> Unit {
    /**
     * The cast throws ClassCastException if the receiver passed to the constructor is not a
     * ProfileSettingsView.
     */
    private fun getReceiver(): ProfileSettingsView {
        return this.receiver as ProfileSettingsView
    }

    // Adapts the view's plain handleCommand to a suspending call
    suspend fun handleCommand(p1: ProfileSettingsView.Command) {
        return getReceiver().handleCommand(p1)
    }

    /**
     * Calling this object as a function goes through here, so every Command ends up at the view's
     * handleCommand.
     */
    override suspend fun invoke(p1: ProfileSettingsView.Command) = handleCommand(p1)
}
