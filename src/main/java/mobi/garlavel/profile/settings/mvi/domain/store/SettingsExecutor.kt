/*
 * Executes the settings screen's intents and startup actions for an MVIKotlin store. It turns them
 * into state messages through dispatch and one-off events through publish. Startup actions load
 * the profile, then either build the social network list or resume a pending connection, and
 * subscribe to privacy updates. Password reset and detaching a network take two steps: one intent
 * stores a pending request in state, and a later HandlePendingRequest intent clears it and runs
 * it. Network work runs in the executor's scope on the main dispatcher, switches to the IO
 * dispatcher for blocking calls, and is wrapped in progress messages.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import co.`milavia`.auth.social.token.SocialTokenProvider

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.messenger2.cache.ChatDataCleaner
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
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
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * The main dispatcher goes to CoroutineExecutor, so coroutines started from scope resume on it,
 * and their dispatch and publish calls run there too.
 */
class SettingsExecutor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val ownProfileRepository2: OwnProfileRepository2,
    private val socialTokenProvider: SocialTokenProvider,
    private val socialNetworksProvider: SocialNetworksProvider,
    private val chatDataCleaner: ChatDataCleaner,
    private val regionManager: RegionManager,
    private val privacyController: PrivacyController,
    private val authenticatorsProvider: AuthenticatorsProvider,
    private val postProcessorsProvider: PostProcessorsProvider
) : CoroutineExecutor<Intent, Action, State, Message, Label>(dispatchersProvider.mainDispatcher) {

    /**
     * Every branch that reads profile with !! needs the profile to be loaded already; if it is
     * still null, the intent throws NullPointerException.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.LinkOrUnlinkSocialNetwork -> linkOrUnlinkSocialNetwork(getState, intent.type)
            is Intent.HandlePendingRequest -> handlePendingRequest(getState)
            is Intent.CancelPendingRequest -> clearPendingRequest()
            is Intent.UpdateEmail -> updateEmail(intent.email) { getState().profile!! }
            is Intent.ResetPassword -> requestPasswordReset(getState)
            is Intent.ChangePhone -> changePhone(intent.phone) { getState().profile!! }
            is Intent.UpdatePrivacy -> {
                // The profile lambda runs only after the message is dispatched, so ProfileUpdated
                // carries whatever profile the reducer produced from it.
                updateProfileWith({ getState().profile!! }) {
                    dispatch(Message.PrivacySettingsChanged(intent.isPrivate, intent.messagingPrivacyStatus))
                }
            }
            is Intent.HandleCountryChosen -> chooseCountry(intent.country)
        }
    }

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.LoadProfile -> loadProfile(null, getState)
            is Action.SubscribeToPrivacyStateUpdates -> subscribePrivacyState()
            is Action.SaveCachedProfile -> loadProfile(action.profile, getState)
        }
    }

    private fun changePhone(phone: String?, profileProvider: () -> User) {
        updateProfileWith(profileProvider) { dispatch(Message.PhoneChanged(phone)) }
    }

    private fun updateEmail(email: String?, profileProvider: () -> User) {
        updateProfileWith(profileProvider) { dispatch(Message.EmailUpdated(email)) }
    }

    private fun requestPasswordReset(getState: () -> State) {
        // Without an email nothing is stored as pending; the screen only gets CantResetPassword.
        if (getState().profile!!.email == null) {
            publish(Label.CantResetPassword)
        } else {
            dispatch(Message.SetPendingRequest(State.PendingRequest.ResetPassword))
        }
    }

    private fun sendPasswordReset(getState: () -> State) {
        scope.launch {
            try {
                dispatch(Message.ProgressStarted)
                // coroutineScope waits for the IO child and rethrows its failure, so the success
                // label below is published only after changePassword completes without throwing.
                coroutineScope {
                    launch(dispatchersProvider.ioDispatcher) {
                        ownProfileRepository2.changePassword(getState().profile!!.email)
                    }
                }
                publish(Label.PasswordResetRequestSent(getState().profile!!.id))
            } catch (exception: Exception) {
                publish(Label.ErrorOccurred(exception))
            } finally {
                // Runs on success, failure or cancellation, so every ProgressStarted is paired
                // with a ProgressEnded.
                dispatch(Message.ProgressEnded)
            }
        }
    }

    private fun linkOrUnlinkSocialNetwork(getState: () -> State, type: SocialType) {
        // first throws NoSuchElementException when state holds no network of this type.
        val socialNetwork = getState().socialNetworks.first { it.type == type }

        // A connected network is not detached right away; detaching waits for a
        // HandlePendingRequest intent.
        if (socialNetwork.isConnected) {
            setDetachPending(socialNetwork)
        } else {
            runWithProgress(getState, socialNetwork) { connectSocialNetwork(socialNetwork) }
        }
    }

    private fun setDetachPending(socialNetwork: SocialNetwork) {
        dispatch(
            Message.SetPendingRequest(
                State.PendingRequest.DetachSocialNetwork(
                    socialNetwork
                )
            )
        )
    }

    private fun handlePendingRequest(getState: () -> State) {
        // The request is read before clearing, because clearPendingRequest dispatches a message
        // and later getState calls would return null.
        val pendingRequest = getState().pendingRequest
        clearPendingRequest()

        when (pendingRequest) {
            is State.PendingRequest.ResetPassword -> sendPasswordReset(getState)
            is State.PendingRequest.DetachSocialNetwork ->
                startDetachSocialNetwork(pendingRequest.socialNetwork, getState)
            // Nothing is pending, so the intent has no effect beyond the clear above.
            null -> Unit
        }
    }

    private fun startDetachSocialNetwork(socialNetwork: SocialNetwork, getState: () -> State) {
        runWithProgress(getState, socialNetwork) {
            detachSocialNetwork(socialNetwork)
        }
    }

    private fun clearPendingRequest() {
        dispatch(Message.ClearPendingRequest)
    }

    /**
     * Failures are caught here and published as a label, so the enclosing runWithProgress sees
     * normal completion and still calls updateProfileSocialNetwork.
     */
    private suspend fun detachSocialNetwork(socialNetwork: SocialNetwork) {
        try {
            coroutineScope {
                launch(dispatchersProvider.ioDispatcher) {
                    ownProfileRepository2.removeSocialNetwork(socialNetwork.title)
                }
            }
            // Dispatched only after removeSocialNetwork has finished on the IO dispatcher.
            dispatch(Message.SocialNetworkConnectionChanged(socialNetwork, false))
        } catch (exception: Exception) {
            publish(Label.ErrorOccurred(exception))
        }
    }

    private suspend fun connectSocialNetwork(socialNetwork: SocialNetwork) {
        val socialType = socialNetwork.type
        dispatch(Message.ConnectingStarted(socialType))

        val authenticator = authenticatorsProvider.provideAuthenticator(socialNetwork.type)
        val postProcessor = postProcessorsProvider.providePostProcessor(socialNetwork.type)
        // startAuth returns an Rx stream; firstOrError takes its first emission, or fails if the
        // stream completes empty, and await suspends until then. A failure there propagates to the
        // catch in runWithProgress.
        val authResource = socialTokenProvider
            .startAuth(authenticator)
            .firstOrError()
            .await()
        val socialToken = authResource.data
        // Without a token the connection is abandoned before post-processing. The resource's own
        // error is reported if present, otherwise an IllegalArgumentException.
        if (socialToken == null) {
            dispatch(Message.ConnectingEnded(socialType))
            publish(Label.ErrorOccurred(authResource.error ?: IllegalArgumentException("Social token is null")))
            return
        }
        // postProcess returns a Kotlin Result, so a failure comes back as a value rather than
        // being thrown, and exceptionOrNull is non-null in the else branch.
        val postProcessResult = withContext(dispatchersProvider.ioDispatcher) {
            postProcessor.postProcess(socialNetwork, socialToken)
        }
        // ConnectingEnded is dispatched on both the success and the failure path, before the
        // outcome is reported.
        dispatch(Message.ConnectingEnded(socialType))
        if (postProcessResult.isSuccess) {
            dispatch(Message.SocialNetworkConnectionChanged(socialNetwork, true))
        } else {
            publish(
                Label.ErrorOccurred(
                    postProcessResult.exceptionOrNull()!!
                )
            )
        }
    }

    private fun subscribePrivacyState() {
        // The Rx stream becomes a Flow collected in scope, so every privacy emission is dispatched
        // for as long as the executor's scope is alive.
        privacyController
            .getPrivacyState()
            .asFlow()
            .onEach { dispatch(Message.PrivacyStateChanged(it)) }
            .launchIn(scope)
    }

    /**
     * action runs synchronously before profileProvider is called, so the published profile is read
     * from state after the change.
     */
    private fun updateProfileWith(profileProvider: () -> User, action: () -> Unit) {
        action()
        publish(Label.ProfileUpdated(profileProvider()))
    }

    private fun loadProfile(cachedProfile: User?, getState: () -> State) {
        scope.launch {
            // A cached profile takes precedence; only when it is null is the profile fetched from
            // the repository on the IO dispatcher.
            val profile = cachedProfile ?: fetchProfile()
            dispatch(Message.ProfileLoaded(profile))

            // An empty list is built from the loaded profile. A non-empty list is already in
            // state, and the first network flagged connecting is connected again with progress.
            if (getState().socialNetworks.isEmpty()) {
                dispatch(Message.SocialNetworksLoaded(socialNetworksProvider.provideSocialNetworks(profile)))
            } else {
                val networkToConnect = getState().socialNetworks.firstOrNull { it.connecting }
                if (networkToConnect != null) {
                    runWithProgress(getState, networkToConnect) { connectSocialNetwork(networkToConnect) }
                }
            }
        }
    }

    private fun updateProfileSocialNetwork(getState: () -> State, type: SocialType) {
        val socialNetwork = getState().socialNetworks.first { it.type == type }
        // isConnected is read from state after the connection message was dispatched, so the
        // profile update reflects the new status.
        dispatch(
            Message.UpdateProfileSocialNetwork(
                socialNetwork.type,
                socialNetwork.isConnected
            )
        )
        // Published after the update message, so listeners receive the profile as modified by the
        // reducer.
        publish(Label.ProfileUpdated(getState().profile!!))
    }

    /**
     * socialNetwork is used only for its type in the follow-up profile update. coroutineScope
     * waits for block and rethrows its exceptions into the catch below; updateProfileSocialNetwork
     * runs only if block completes without throwing.
     */
    private fun runWithProgress(getState: () -> State, socialNetwork: SocialNetwork, block: suspend () -> Unit) {
        scope.launch {
            dispatch(Message.ProgressStarted)
            try {
                coroutineScope {
                    launch {
                        block()
                    }
                }
                updateProfileSocialNetwork(getState, socialNetwork.type)
            } catch (exception: Exception) {
                publish(Label.ErrorOccurred(exception))
            } finally {
                dispatch(Message.ProgressEnded)
            }
        }
    }

    private fun chooseCountry(region: Region) {
        // Choosing the current region again returns early, with no data cleared and no label
        // published.
        if (regionManager.getCurrentRegion() == region) {
            return
        }

        // Cached chat data is cleared before the region is switched.
        chatDataCleaner.clearData()
        regionManager.identifyRegion(region)

        publish(Label.CountryChosen)
    }

    /**
     * The repository call runs on the IO dispatcher, and the caller resumes on the main dispatcher
     * with the result.
     */
    private suspend fun fetchProfile(): User = withContext(dispatchersProvider.ioDispatcher) {
        ownProfileRepository2.fetchProfile()
    }
}
