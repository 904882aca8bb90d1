package mobi.garlavel.interstitial.appopen.domain.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.parcelize.Parcelize

/**
 * The app-open ad on start: loads one ad while the loading screen shows, and shows it once both
 * are ready (see AdmobAppOpenExecutor).
 */
interface AdmobAppOpenStore : Store<AdmobAppOpenStore.Intent, AdmobAppOpenStore.State, AdmobAppOpenStore.Label> {

    sealed class Intent {
        object OnLoadingScreenIsShow : Intent()
        object OnLoadingScreenIsHide : Intent()
    }

    sealed class Action {
        object LoadAd : Action()
        object SubscribeToPrivacyStateUpdates : Action()
    }

    sealed class Message {
        object OnLoadingScreenIsShow : Message()
        object OnLoadingScreenIsHide : Message()
        object ProgressStarted : Message()
        object ProgressEnded : Message()
        object OnAdReadyToShow : Message()
        data class AdFailedToLoad(val error: String) : Message()
        data class AdFailedToShow(val error: String) : Message()
        data class AddAdToTappedList(val responseId: String?) : Message()
    }

    sealed class Label {
        data class SetProgress(val currentProgressState: Int) : Label()
        data class ShowAd(val ad: AppOpenAd) : Label()
        object Exit : Label()
    }

    /** isAsShowed: the ad made its impression; tappedList: the response ids of ads already tapped. */
    @Parcelize
    data class State(
        val isInProgress: Boolean,
        val isError: Boolean,
        val isAsShowed: Boolean,
        val tappedList: List<String?>,
        val isAdReadyToShow: Boolean,
        val isLoadingScreenIsShowed: Boolean
    ) : Parcelable
}
