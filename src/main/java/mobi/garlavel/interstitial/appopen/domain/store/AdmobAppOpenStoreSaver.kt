package mobi.garlavel.interstitial.appopen.domain.store

import android.os.Parcelable

/** Hands the state keeper the app-open store's state to keep across the process's recreation. */
internal class AdmobAppOpenStoreSaver(private val store: AdmobAppOpenStore) : () -> Parcelable? {
    override fun invoke(): Parcelable = store.state
}
