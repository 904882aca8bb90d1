/*
 * Connects a notifications-frequency onboarding screen to its store. View events become store
 * intents, and store labels become both view commands and analytics calls. All of these streams
 * are bound in onViewCreated for the given lifecycle. Permission results and visibility changes
 * come in through separate methods and go straight into the store as intents. Before a permission
 * request reaches the view, it is replaced by a concrete command chosen from the SDK level and
 * either the live permission check or the state carried in the command.
 */
package mobi.garlavel.onboarding.notifications.ui.controller

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalytics
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore
import mobi.garlavel.onboarding.notifications.domain.store.factory.NotificationsFrequencyStoreFactory
import mobi.garlavel.onboarding.notifications.ui.model.PermissionState
import mobi.garlavel.onboarding.notifications.ui.transformers.EventToIntentTransformer
import mobi.garlavel.onboarding.notifications.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * The three bindings and the direct accept calls all target the same store field, so every intent
 * from this controller reaches one store instance.
 */
class NotificationsFrequencyControllerImpl @Inject constructor(
    storeFactory: NotificationsFrequencyStoreFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val eventToIntentTransformer: EventToIntentTransformer,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    private val applicationContext: Context,
    private val notificationsFrequencyAnalytics: NotificationsFrequencyAnalytics
) : NotificationsFrequencyController {
    /**
     * Obtained once, at construction, from the factory.
     */
    private val store = storeFactory.getOrCreate()

    override fun onViewCreated(view: NotificationsFrequencyView, lifecycle: Lifecycle) {
        // Bindings start when the lifecycle is created and stop when it is destroyed. Collection
        // runs on the provider's main dispatcher, so handleCommand and the analytics calls are
        // invoked there.
        lifecycle.bind(BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            bindEventsToStore(view)
            bindLabelsToView(view)
            bindLabelsToAnalytics()
        }
    }

    /**
     * Turns a permission result into an intent: true sends AllowNotifications and false sends
     * ProhibitNotifications. The second branch catches every false, so each call sends exactly one
     * intent.
     */
    override fun postNotificationsPermissionStateChangedTiramisu(isGranted: Boolean) {
        when {
            isGranted -> {
                store.accept(NotificationsFrequencyStore.Intent.AllowNotifications)
            }
            isGranted.not() -> {
                store.accept(NotificationsFrequencyStore.Intent.ProhibitNotifications)
            }
        }
    }

    /**
     * Only a change to visible is reported; false sends nothing to the store.
     */
    override fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            store.accept(NotificationsFrequencyStore.Intent.OnOnboardingViewVisible)
        }
    }

    private fun BindingsBuilder.bindEventsToStore(view: NotificationsFrequencyView) {
        // While the binding is active, each view event is converted by the transformer and
        // accepted by the store.
        view.events.map(eventToIntentTransformer) bindTo store
    }

    private fun BindingsBuilder.bindLabelsToAnalytics() {
        // Every label is sent to analytics, including labels that also produce a view command,
        // because this binding collects the label stream separately from the view binding.
        store.labels bindTo ::analyze
    }

    private fun BindingsBuilder.bindLabelsToView(view: NotificationsFrequencyView) {
        // Labels that the transformer maps to null produce no command. The remaining commands go
        // through resolveCommand before reaching the view.
        store.labels
            .map(labelToCommandTransformer)
            .filterNotNull()
            .map(::resolveCommand)
            .filterNotNull() bindTo view::handleCommand
    }

    /**
     * Each label kind triggers exactly one matching analytics method.
     */
    private fun analyze(label: NotificationsFrequencyStore.Label) {
        when (label) {
            NotificationsFrequencyStore.Label.FeatureIsLaunched -> {
                notificationsFrequencyAnalytics.featureIsLaunched()
            }
            NotificationsFrequencyStore.Label.LowNotificationsFrequencyIsChosen -> {
                notificationsFrequencyAnalytics.lowNotificationsFrequencyIsChosen()
            }
            NotificationsFrequencyStore.Label.MediumNotificationsFrequencyIsChosen -> {
                notificationsFrequencyAnalytics.mediumNotificationsFrequencyIsChosen()
            }
            NotificationsFrequencyStore.Label.HighNotificationsFrequencyIsChosen -> {
                notificationsFrequencyAnalytics.highNotificationsFrequencyIsChosen()
            }
            NotificationsFrequencyStore.Label.NotificationsPermissionIsRequested -> {
                notificationsFrequencyAnalytics.notificationsPermissionIsRequested()
            }
            NotificationsFrequencyStore.Label.NotificationsArePermitted -> {
                notificationsFrequencyAnalytics.notificationsArePermitted()
            }
            NotificationsFrequencyStore.Label.NotificationsAreProhibited -> {
                notificationsFrequencyAnalytics.notificationsAreProhibited()
            }
        }
    }

    /**
     * Only RequestNotificationPermission is rewritten; every other command reaches the view
     * unchanged.
     */
    private fun resolveCommand(command: NotificationsFrequencyView.Command): NotificationsFrequencyView.Command =
        if (command is NotificationsFrequencyView.Command.RequestNotificationPermission) {
            resolveRequestNotificationPermissionCommand(command)
        } else {
            command
        }

    private fun resolveRequestNotificationPermissionCommand(
        command: NotificationsFrequencyView.Command.RequestNotificationPermission
    ): NotificationsFrequencyView.Command {
        return when {
            // On API 33 and above, the live POST_NOTIFICATIONS check decides the result, and
            // cachedPermissionState is ignored. If the permission is granted the screen finishes;
            // otherwise the view is asked to request the system permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                when (isPostNotificationsPermissionGrantedTiramisu()) {
                    true -> {
                        NotificationsFrequencyView.Command.FinishView
                    }
                    false -> {
                        NotificationsFrequencyView.Command.RequestPostNotificationsPermissionTiramisu
                    }
                }
            }
            else -> {
                // Without the runtime permission, the cached state decides what to show
                val permissionState = command.cachedPermissionState
                // For example, NOT_GRANTED yields RequestPostNotificationsPermissionFake, while
                // GRANTED and DENIED both finish the view, so an earlier denial leads to no
                // further prompt.
                when (permissionState) {
                    PermissionState.NOT_GRANTED -> {
                        NotificationsFrequencyView.Command.RequestPostNotificationsPermissionFake
                    }
                    PermissionState.GRANTED,
                    PermissionState.DENIED -> {
                        NotificationsFrequencyView.Command.FinishView
                    }
                }
            }
        }
    }

    /**
     * The only caller checks SDK_INT against TIRAMISU first, which satisfies this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun isPostNotificationsPermissionGrantedTiramisu(): Boolean =
        ContextCompat.checkSelfPermission(applicationContext, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
