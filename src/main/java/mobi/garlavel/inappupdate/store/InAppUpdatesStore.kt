package mobi.garlavel.inappupdate.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.inappupdate.store.InAppUpdatesStore.Intent
import mobi.garlavel.inappupdate.store.InAppUpdatesStore.State

/**
 * The store's in-app update of this app: whether a newer version can be had in the update flow,
 * the flow started, the offer skipped.
 */
interface InAppUpdatesStore : Store<Intent, State, Nothing> {

    sealed class Intent {
        object StartUpdate : Intent()
        object Skip : Intent()
    }

    data class State(
        val isUpdateAvailable: Boolean = false,
        val isSkipped: Boolean = false
    )
}
