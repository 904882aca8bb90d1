/*
 * Defines the contract of a settings-screen store built on MVIKotlin: the view sends Intent
 * values, observes State, and receives Label values as one-off events. Action and Message are
 * nested here but are not type parameters of the Store interface. By MVIKotlin convention, Action
 * carries startup work and Message carries internal state changes. Pending requests form a
 * two-step flow: an operation is held in State, then handled or cancelled by a later intent.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserSocial

interface SettingsStore :
    Store<SettingsStore.Intent, SettingsStore.State, SettingsStore.Label> {

    sealed class Intent {

        data class LinkOrUnlinkSocialNetwork(val type: SocialType) : Intent()

        /**
         * Works on whatever State.pendingRequest holds at the time; CancelPendingRequest is its
         * counterpart.
         */
        object HandlePendingRequest: Intent()

        object CancelPendingRequest : Intent()

        data class UpdateEmail(val email: String?) : Intent()

        object ResetPassword : Intent()

        data class ChangePhone(val phone: String?) : Intent()

        data class UpdatePrivacy(val isPrivate: Boolean, val messagingPrivacyStatus: String) : Intent()

        data class HandleCountryChosen(val country: Region) : Intent()

    }

    /**
     * profile and privacyState are nullable, so they can be absent before loading; pendingRequest
     * is null when nothing waits for confirmation.
     */
    data class State(
        val profile: User?,
        val socialNetworks: List<SocialNetwork>,
        val isInProgress: Boolean,
        val pendingRequest: PendingRequest?,
        val privacyState: PrivacyState?,
    ) {
        /**
         * Each variant names an operation awaiting the user's confirmation; DetachSocialNetwork
         * keeps the network to detach.
         */
        sealed class PendingRequest {
            data class DetachSocialNetwork(val socialNetwork: SocialNetwork) : PendingRequest()
            object ResetPassword : PendingRequest()
        }
    }

    sealed class Label {

        data class ProfileUpdated(val profile: User) : Label()

        object CantResetPassword : Label()

        data class PasswordResetRequestSent(val userId: String) : Label()

        object SocialNetworkDetached: Label()

        object CountryChosen : Label()

        /**
         * Carries the Throwable itself, so the view decides how to present it.
         */
        data class ErrorOccurred(val error: Throwable) : Label()
    }

    sealed class Action{

        object LoadProfile: Action()

        data class SaveCachedProfile(val profile: User): Action()

        object SubscribeToPrivacyStateUpdates: Action()
    }

    sealed class Message{
        data class ProfileLoaded(val profile: User): Message()
        data class UpdateProfileSocialNetwork(val type: SocialType, val isConnected: Boolean): Message()
        data class SocialNetworksLoaded(val socialNetworks: List<SocialNetwork>) : Message()
        data class SocialNetworkConnectionChanged(val socialNetwork: SocialNetwork, val isConnected: Boolean) : Message()
        data class UpdateUserSocials(val socialSetter: (UserSocial) -> Unit)
        object ProgressStarted : Message()
        object ProgressEnded: Message()
        /**
         * Takes the same PendingRequest type that State holds, so any variant can be stored;
         * ClearPendingRequest is its counterpart.
         */
        data class SetPendingRequest(val pendingRequest: State.PendingRequest) : Message()
        object ClearPendingRequest : Message()
        data class EmailUpdated(val email: String?) : Message()

        data class PhoneChanged(val phone: String?) : Message()

        data class PrivacySettingsChanged(
            val isPrivate: Boolean,
            val messagingPrivacyStatus: String
        ) : Message()

        data class PrivacyStateChanged(val privacyState: PrivacyState) : Message()

        data class ConnectingStarted(val type: SocialType): Message()
        data class ConnectingEnded(val type: SocialType): Message()
    }
}
