/*
 * Creates the settings screen's MVIKotlin store, or returns the one the instance keeper already
 * holds, so a recreated screen keeps its state and running work. The store starts from an empty
 * state. Its bootstrapper first either stores the account the screen was opened with or asks to
 * load it, then subscribes to privacy state updates. A SettingsExecutor built from the injected
 * services handles intents and actions and sends messages, which SettingsReducer folds into new
 * states. The reducer never edits a profile in place; each change goes onto a JSON copy.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import co.`milavia`.auth.social.token.SocialTokenProvider
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.google.gson.Gson
import javax.inject.Inject
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.messenger2.cache.ChatDataCleaner
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Action
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Label
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Message
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.State
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserSocial
import mobi.garlavel.rest.content.UserSocials

/**
 * Makes the settings screen's store, kept across the screen's recreation: it starts from the
 * account it was opened with (else loads it) and follows the privacy state.
 */
class SettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    private val user: User?,
    private val ownProfileRepository: OwnProfileRepository2,
    private val socialTokenProvider: SocialTokenProvider,
    private val socialNetworksProvider: SocialNetworksProvider,
    private val chatDataCleaner: ChatDataCleaner,
    private val regionManager: RegionManager,
    private val privacyController: PrivacyController,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val authenticatorsProvider: AuthenticatorsProvider,
    private val postProcessorsProvider: PostProcessorsProvider
) {

    /**
     * getStore keys the store by SettingsStore's class. The lambda runs only when the keeper holds
     * nothing under that key, and the keeper disposes the store when it is itself destroyed. On a
     * recreated screen, the user passed to this factory is therefore ignored in favour of the kept
     * state.
     */
    fun create(): SettingsStore = instanceKeeper.getStore(SettingsStore::class) {
        // The anonymous object gives the store made by storeFactory the SettingsStore type by
        // delegating every Store member to it.
        object : SettingsStore, Store<Intent, State, Label> by storeFactory.create(
            name = SettingsStore::class.java.simpleName,
            initialState = State(profile = null, socialNetworks = emptyList(), isInProgress = false, pendingRequest = null, privacyState = null),
            bootstrapper = StartBootstrapper(
                if (user != null) Action.SaveCachedProfile(user) else Action.LoadProfile,
                Action.SubscribeToPrivacyStateUpdates
            ),
            executorFactory = {
                SettingsExecutor(
                    coroutinesDispatchersProvider, ownProfileRepository, socialTokenProvider, socialNetworksProvider,
                    chatDataCleaner, regionManager, privacyController, authenticatorsProvider, postProcessorsProvider
                )
            },
            reducer = SettingsReducer
        ) {}
    }

    /** Hands the store its start actions, once. */
    private class StartBootstrapper(private vararg val actions: Action) : Bootstrapper<Action> {

        /**
         * Null before init and after dispose; invoke sends nothing while it is null.
         */
        private var actionConsumer: ((Action) -> Unit)? = null

        override fun init(actionConsumer: (Action) -> Unit) {
            // The store hands its action consumer over through init before it calls invoke.
            this.actionConsumer = actionConsumer
        }

        override fun invoke() {
            // Actions go out in the order given to the constructor: the profile action before the
            // privacy subscription.
            actions.forEach { actionConsumer?.invoke(it) }
        }

        override fun dispose() {
            // Dropping the consumer keeps a later invoke from reaching a disposed store.
            actionConsumer = null
        }
    }

    /**
     * Maps the current state and a message to the next state, and every branch returns a copy of
     * State. Messages that change the profile leave it null while no profile is loaded.
     * UpdateProfileSocialNetwork creates an empty UserSocials when the profile had none.
     */
    private object SettingsReducer : Reducer<State, Message> {

        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.ProfileLoaded -> copy(profile = msg.profile)
            is Message.UpdateProfileSocialNetwork -> copy(profile = profile?.changed { social = (social ?: UserSocials()).with(msg.type, msg.isConnected) })
            is Message.SocialNetworksLoaded -> copy(socialNetworks = msg.socialNetworks)
            is Message.SocialNetworkConnectionChanged -> copy(socialNetworks = socialNetworks.map {
                // Only the network of the message's type changes, and its connecting flag is kept.
                // For example, marking TWITTER connected leaves the other networks as they were.
                if (it.type == msg.socialNetwork.type) it.copy(isConnected = msg.isConnected) else it
            })
            is Message.ProgressStarted -> copy(isInProgress = true)
            is Message.ProgressEnded -> copy(isInProgress = false)
            is Message.SetPendingRequest -> copy(pendingRequest = msg.pendingRequest)
            is Message.ClearPendingRequest -> copy(pendingRequest = null)
            is Message.EmailUpdated -> copy(profile = profile?.changed { email = msg.email })
            is Message.PhoneChanged -> copy(profile = profile?.changed { phone = msg.phone })
            is Message.PrivacySettingsChanged -> copy(profile = profile?.changed {
                // Both privacy fields are set on the same copy, so no state holds one without the
                // other.
                is_private = msg.isPrivate
                messaging_privacy_status = msg.messagingPrivacyStatus
            })
            is Message.PrivacyStateChanged -> copy(privacyState = msg.privacyState)
            is Message.ConnectingStarted -> copy(socialNetworks = socialNetworks.map { if (it.type == msg.type) it.copy(connecting = true) else it })
            is Message.ConnectingEnded -> copy(socialNetworks = socialNetworks.map { if (it.type == msg.type) it.copy(connecting = false) else it })
        }

        /** A changed copy, so that the state that holds it is a new state. */
        private fun User.changed(change: User.() -> Unit): User =
            GSON.fromJson(GSON.toJson(this), User::class.java).apply(change)

        /**
         * Runs inside changed on the copied user, so it sets or clears a field of the copy's
         * socials and returns that same object.
         */
        private fun UserSocials.with(type: SocialType, isConnected: Boolean): UserSocials {
            // A connected network gets a new empty UserSocial, enough for presence checks such as
            // SocialNetworksProvider's. A disconnected one is set to null.
            val social = if (isConnected) UserSocial() else null
            when (type) {
                SocialType.FACEBOOK -> fb = social
                SocialType.GOOGLE -> ggl = social
                SocialType.APPLE -> apple = social
                SocialType.TWITTER -> tw = social
                SocialType.VKONTAKTE -> vk = social
                SocialType.ODNOKLASSNIKI -> ok = social
            }
            return this
        }

        /**
         * One Gson shared by every changed copy. The copy is a JSON round trip of User, so only
         * what Gson writes and reads carries over; transient fields, for one, are not copied.
         */
        private val GSON = Gson()
    }
}
