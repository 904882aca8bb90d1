/*
 * Declares the contract of a rewarded-ad store: three intents, a parcelable state, and labels
 * reporting when the ad was shown or dismissed.
 */
package mobi.garlavel.rewarded.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.rewarded.store.AdmobRewardedStore.Intent2
import mobi.garlavel.rewarded.store.AdmobRewardedStore.Label
import mobi.garlavel.rewarded.store.AdmobRewardedStore.State

interface AdmobRewardedStore : Store<Intent2, State, Label> {
    sealed class Intent2 {
        object ShowAd : Intent2()
        object CloseAd : Intent2()
        object Refresh : Intent2()
    }

    /**
     * Parcelable, so the state can be written to a Bundle and restored.
     */
    @Parcelize
    data class State(
        val isAdNeedShow: Boolean,
        val isNeedExit: Boolean,
    ) : Parcelable

    sealed class Label {
        object Shown : Label()
        object Dismissed : Label()
    }

    sealed class Action
}
