package mobi.garlavel.interstitial.onstart.ui.view

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The interstitial on start's loading screen: its progress, the ad's show and the way out. */
interface InterstitialView {

    fun handleCommand(command: Command)

    sealed class Command {
        object ShowProgress : Command()
        object HideProgress : Command()
        object ShowHorizontalProgress : Command()
        object HideHorizontalProgress : Command()
        data class SetProgress(val progress: Int) : Command()
        data class ShowAdmobAd(val ad: InterstitialAd) : Command()
        data class ShowMaxAd(val ad: MaxInterstitialAd) : Command()
        object Exit : Command()
        object ExitSeparatedActivity : Command()
    }
}
