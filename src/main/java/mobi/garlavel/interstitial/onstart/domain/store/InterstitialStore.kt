package mobi.garlavel.interstitial.onstart.domain.store

import com.applovin.mediation.ads.MaxInterstitialAd
import com.arkivanov.mvikotlin.core.store.Store
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial on start: after the ad SDK's start it loads one ad while the loading screen
 * shows, and shows it once both are ready; a failed load or a shown ad ends the screen.
 */
interface InterstitialStore : Store<InterstitialStore.Intent, InterstitialStore.State, InterstitialStore.Label> {

    sealed class Intent {
        object LoadingAfterInitialization : Intent()
        object OnLoadingScreenIsShow : Intent()
        object OnLoadingScreenIsHide : Intent()
    }

    sealed class Action {
        object Initialize : Action()
    }

    sealed class Message {
        object Initialized : Message()
        object ProgressStarted : Message()
        object ProgressEnded : Message()
        object AdLoaded : Message()
        object Failed : Message()
        object AdShowed : Message()
        data class LoadingScreenShown(val isShown: Boolean) : Message()
    }

    sealed class Label {
        data class ShowAdmobAd(val ad: InterstitialAd) : Label()
        data class ShowMaxAd(val ad: MaxInterstitialAd) : Label()
        data class SetProgress(val currentProgressState: Int) : Label()
        object Exit : Label()
    }

    /** isAsShowed: the ad was shown and closed. */
    data class State(
        val initialized: Boolean = false,
        val isInProgress: Boolean = false,
        val isError: Boolean = false,
        val isAsShowed: Boolean = false,
        val isAdLoaded: Boolean = false,
        val isLoadingScreenShown: Boolean = false
    )
}
