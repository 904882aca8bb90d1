/*
 * Connects a settings store to a profile settings view and to an outside callback. The store is
 * created once per controller, and `onViewCreated` binds flows between them on the main dispatcher
 * for the lifecycle's create-to-destroy span. View events become store intents, callback actions
 * for clicked settings, and commands from `CommandFlow`. Store states become view models, progress
 * commands and confirmation commands. Store labels become view commands, callback calls and
 * analytics. Results from the email, phone and privacy contracts come back through the `*Changed`
 * methods, which forward only successful results to the same store as intents.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.profile.settings.mvi.analytics.ProfileSettingsAnalytics
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView.UiEvent.SettingClicked
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult
import mobi.garlavel.profile.settings.mvi.utils.contracts.PrivacySettingsContract
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

class ProfileSettingsControllerImpl @Inject internal constructor(
    settingsStoreFactory: SettingsStoreFactory,
    private val dispatchers: CoroutinesDispatchersProvider,
    private val stateTransformer: StateToViewModelTransformer,
    private val eventTransformer: UiEventToIntentTransformer,
    private val pendingTransformer: PendingRequestToCommandTransformer,
    private val labelTransformer: LabelToCommandTransformer,
    private val analytics: ProfileSettingsAnalytics
) : ProfileSettingsController {

    /**
     * Built once at construction and shared by every binding and every contract-result method, so
     * intents sent after a contract returns reach the store the view is bound to.
     */
    internal val store: SettingsStore = settingsStoreFactory.create()

    /**
     * Every use goes through a safe call, so while this is null the click actions, profile results
     * and country-chosen notices are dropped without error.
     */
    override var callback: ProfileSettingsController.Callback? = null

    /**
     * Any result that is not `Success` sends no intent, so the store state is left unchanged.
     */
    override fun emailChanged(result: ContractResult<String>) {
        if (result is ContractResult.Success) {
            store.accept(
                intent = SettingsStore.Intent.UpdateEmail(result.result)
            )
        }
    }

    override fun onViewCreated(view: ProfileSettingsView, lifecycle: Lifecycle) {
        // With `CREATE_DESTROY`, these bindings start when the lifecycle is created and stop when
        // it is destroyed. Each subscribes separately to the view events or to the store's states
        // or labels.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.mainDispatcher) {
            bindStateToViewModel(view)
            bindViewEventToIntent(view)
            bindProfileUpdates()
            bindProgressUpdates(view)
            bindActionConfirmation(view)
            bindUiEventToAction(view)
            bindLabelToCommand(view)
            bindUiEventToCommand(view)
            bindLabelToAnalytics()
            bindCountryChosen()
        }
    }

    override fun phoneChanged(result: ContractResult<String>) {
        if (result is ContractResult.Success) {
            store.accept(
                intent = SettingsStore.Intent.ChangePhone(result.result)
            )
        }
    }

    override fun privacyChanged(result: ContractResult<PrivacySettingsContract.Data>) {
        if (result is ContractResult.Success) {
            with(result.result) {
                store.accept(
                    intent = SettingsStore.Intent.UpdatePrivacy(
                        isPrivate = isPrivate,
                        messagingPrivacyStatus = messagingPrivacyStatus
                    )
                )
            }
        }
    }

    private fun BindingsBuilder.bindViewEventToIntent(view: ProfileSettingsView) {
        // Events for which the transformer returns null never reach the store.
        view.events.mapNotNull { eventTransformer(it) } bindTo store
    }

    private fun BindingsBuilder.bindStateToViewModel(view: ProfileSettingsView) {
        store.states.map { stateTransformer(it) } bindTo view
    }

    private fun BindingsBuilder.bindLabelToCommand(view: ProfileSettingsView) {
        // Labels that the transformer maps to null produce no command.
        store.labels.mapNotNull { labelTransformer(it) } bindTo { command -> view.handleCommand(command = command) }
    }

    private fun BindingsBuilder.bindUiEventToCommand(view: ProfileSettingsView) {
        // The same `SettingClicked` events that `bindUiEventToAction` handles are also passed here
        // as setting types, together with this controller, to `CommandFlow`. Its output goes to
        // the view as commands.
        CommandFlow(view.events
            .filterIsInstance<SettingClicked>()
            .map { it.settingType }, this@ProfileSettingsControllerImpl) bindTo { command -> view.handleCommand(command = command) }
    }

    private fun BindingsBuilder.bindUiEventToAction(view: ProfileSettingsView) {
        view.events
            .filterIsInstance<SettingClicked>()
            .map { it.settingType } bindTo {
            // Emails, phones and privacy data are read from the store's current state at click
            // time, not from the event. Setting types not listed fall to `else` and trigger no
            // callback here.
            when (it) {
                is SettingType.Account.ChangeEmail -> callback?.changeEmail(email = store.state.profile?.email)
                is SettingType.Account.ChangePhone -> callback?.changePhone(phone = store.state.profile?.phone)
                is SettingType.Preferences.Privacy -> callback?.changePrivacySettings(
                    data = store.state.profile!!
                )
                is SettingType.Preferences.ActivityFilter -> callback?.launchActivityFilter()
                is SettingType.Notifications.NotificationsFilter -> callback?.launchNotificationsFilter()
                else -> Unit
            }
        }
    }

    private fun BindingsBuilder.bindActionConfirmation(view: ProfileSettingsView) {
        // Unlike the progress binding, nothing removes repeats here. Every state emission whose
        // pending request the transformer maps to a non-null command sends that command again.
        store.states
            .map { it.pendingRequest }
            .mapNotNull { pendingTransformer(it) } bindTo { command -> view.handleCommand(command) }
    }

    private fun BindingsBuilder.bindProgressUpdates(view: ProfileSettingsView) {
        store.states
            .map { it.isInProgress }
            .distinctUntilChanged() bindTo { isInProgress -> view.handleCommand(command = if (isInProgress) ProfileSettingsView.Command.ShowProgress else ProfileSettingsView.Command.HideProgress) }
    }

    private fun BindingsBuilder.bindProfileUpdates() {
        // Hands the updated profile carried by the label to the callback as the screen's result.
        store.labels.filterIsInstance<SettingsStore.Label.ProfileUpdated>() bindTo {
            callback?.setResult(it.profile)
        }
    }

    private fun BindingsBuilder.bindLabelToAnalytics() {
        // Each password-reset label reports its `userId` to analytics.
        store.labels.filterIsInstance<SettingsStore.Label.PasswordResetRequestSent>() bindTo { label ->
            analytics.passwordResetTapped(label.userId)
        }
    }

    private fun BindingsBuilder.bindCountryChosen() {
        // The label's contents are not passed on; the callback is only told that a country was
        // chosen.
        store.labels.filterIsInstance<SettingsStore.Label.CountryChosen>() bindTo {
            callback?.onCountryChosen()
        }
    }

}
