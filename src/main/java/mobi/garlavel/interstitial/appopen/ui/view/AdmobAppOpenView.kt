/*
 * The controller drives the loader screen through handleCommand alone, sending one Command per
 * change.
 */
package mobi.garlavel.interstitial.appopen.ui.view

import com.google.android.gms.ads.appopen.AppOpenAd

/** The app-open loader screen: shows the ad, its progress, and leaves. */
interface AdmobAppOpenView {

    fun handleCommand(command: Command)

    sealed class Command {
        data class ShowAd(val ad: AppOpenAd) : Command()
        data class SetProgress(val progress: Int) : Command()
        // The round and horizontal progress bars are shown and hidden independently.
        object ShowProgress : Command()
        object HideProgress : Command()
        object ShowHorizontalProgress : Command()
        object HideHorizontalProgress : Command()
        object Exit : Command()
        // Finishes the separate activity, where Exit removes the loader over the app.
        object ExitSeparatedActivity : Command()
    }
}
