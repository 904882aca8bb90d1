package mobi.garlavel.profile.settings.mvi.ui.view

import adapter.DelegatesAdapter
import adapter.ListItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.fragment.StatusDialogFragment
import mobi.garlavel.main.toolbar.ToolbarData
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.profile.settings.mvi.ui.platform.ConfirmationAlertDialog
import mvirender.RendererBuilder
import mviview.BaseView
import mviview.ModelRenderer
import notifications.NotificationController
import privacy.PrivacyState
import privacydialog.PrivacyDialogFragmentFactory
import resources.ResourcesProvider
import settingsdelegates.dividerDelegate
import settingsdelegates.footerDelegate
import settingsdelegates.headerDelegate
import settingsdelegates.settingDelegate
import settingsdiff.SettingsItemDiffCallback
import toolbarcontrol.ActivityComponent
import toolbarcontrol.NavigationType
import utils.unsafeLazy

class ProfileSettingsViewImpl(
    resourcesProvider: ResourcesProvider,
    private val root: View,
    private val fragmentManager: FragmentManager,
    private val supportFragmentManager: FragmentManager,
    private val privacyDialogFragmentFactory: PrivacyDialogFragmentFactory,
    private val toolbarController: ActivityComponent
) : ProfileSettingsView, BaseView<ProfileSettingsView.Model, ProfileSettingsView.Intent>() {

    companion object {
        /**
         * Tags come from class names, so there is at most one dialog of each type in this manager.
         */
        private val confirmationDialogTag = ConfirmationAlertDialog::class.java.name
        private val statusDialogTag = StatusDialogFragment::class.java.name
        private val privacyDialogTag = PrivacyDialogFragment::class.java.name
    }

    private val delegatesAdapter: ModelRenderer<ProfileSettingsView.Model> by unsafeLazy {
        // Reading contentModel here creates the adapter before the renderer exists.
        val adapter = contentModel
        object : RendererBuilder<ProfileSettingsView.Model>(), ModelRenderer<ProfileSettingsView.Model> {
            override fun render(model: ProfileSettingsView.Model) {
                binders.forEach { it.render(model) }
            }
        }.apply {
            binders.add(object : ModelRenderer<ProfileSettingsView.Model> {
                private var oldItems: List<ListItem>? = null

                // The first render always sets the items. Later renders reassign only when the
                // list is not equal to the previous one, which avoids a diff pass on unchanged
                // models.
                override fun render(model: ProfileSettingsView.Model) {
                    val items = model.items
                    val previous = oldItems
                    oldItems = items
                    // the adapter gets new items only when the list has changed
                    if (previous == null || items != previous) {
                        adapter.items = items
                    }
                }
            })
        }
    }

    private val contentModel: DelegatesAdapter by unsafeLazy {
        DelegatesAdapter(
            setOf(
                headerDelegate(),
                settingDelegate { settingType ->
                    dispatch(ProfileSettingsView.Intent.SettingTypeChanged(settingType))
                },
                dividerDelegate(),
                footerDelegate()
            ),
            SettingsItemDiffCallback
        )
    }

    private val toolbarConfig: ToolbarData by unsafeLazy {
        ToolbarData.Builder()
            .setNavigation(NavigationType.BACK)
            .setTitle(resourcesProvider.getString(R.string.general_settings))
            .setNavigationIcon(R.drawable.arrow_back)
            .build()
    }

    /**
     * Every ConfirmationAlertDialog attached to this manager gets callbacks here, including ones
     * re-created by the framework that were never passed to showConfirmationDialog.
     */
    private fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment) {
        when (fragment) {
            is ConfirmationAlertDialog -> configureCallbacks(fragment)
        }
    }

    private fun showPrivacyDialog(privacy: PrivacyState) {
        // The dialog is skipped, not deferred, while the fragment state is saved.
        if (fragmentManager.isStateSaved) return
        privacyDialogFragmentFactory.showDialog(supportFragmentManager, privacy, true)
    }

    private fun showStatusDialog() {
        if (fragmentManager.isStateSaved) return
        // The tag lookup keeps repeated ShowStatusDialog commands from stacking a second dialog.
        if (fragmentManager.findFragmentByTag(statusDialogTag) == null) {
            fragmentManager.beginTransaction().apply {
                add(StatusDialogFragment::class.java, null, statusDialogTag)
            }.commit()
        }
    }

    override fun handleCommand(command: ProfileSettingsView.Command) {
        when (command) {
            is ProfileSettingsView.Command.ShowStatusDialog -> showStatusDialog()
            is ProfileSettingsView.Command.DismissStatusDialog -> dismissStatusDialog()
            is ProfileSettingsView.Command.ShowConfirmationDialog -> showConfirmationDialog(
                command.title,
                command.message,
                command.positiveText,
                command.negativeText
            )
            is ProfileSettingsView.Command.ShowToast ->
                NotificationController.getInstance().showNotification(root, command.text, 0)
            is ProfileSettingsView.Command.ShowPrivacyDialog -> showPrivacyDialog(command.privacyState)
        }
    }

    private fun showConfirmationDialog(
        title: String,
        message: String,
        positiveActionText: String,
        negativeActionText: String,
    ) {
        // Committing a transaction after the state is saved throws, so the command is dropped
        // instead of queued.
        if (fragmentManager.isStateSaved) return

        // need to check current dialog instance to prevent show dialog twice
        val fragment: ConfirmationAlertDialog? = fragmentManager.findFragmentByTag(confirmationDialogTag)
                as? ConfirmationAlertDialog
        // A dialog under this tag already exists, for example one the framework brought back, so
        // it is rebound rather than a second one being added.
        if (fragment != null) {
            // a dialog already displayed, just need to bind callbacks to it
            configureCallbacks(fragment)
        } else {
            val args = ConfirmationAlertDialog.createArguments(
                title,
                message,
                positiveActionText,
                negativeActionText
            )
            fragmentManager.beginTransaction().apply {
                add(ConfirmationAlertDialog::class.java, args, confirmationDialogTag)
            }.commit()
        }
    }

    private fun configureCallbacks(dialog: ConfirmationAlertDialog) {
        // Shared by both callbacks so the stop check knows onDismissed already dispatched
        // Dismissed.
        var dismissed = false
        dialog.setListener(object : ConfirmationAlertDialog.Listener {
            override fun onConfirmed() {
                dispatch(ProfileSettingsView.Intent.Confirmed)
            }

            override fun onDismissed() {
                dismissed = true
                dispatch(ProfileSettingsView.Intent.Dismissed)
            }
        })

        // dispatches `Dismissed` when the dialog was closed without the listener being called
        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Reports a close that skipped onDismissed. If the dialog's window is null, "null ==
            // false" is false, so nothing is sent; the flag keeps Dismissed from being sent twice.
            override fun onStop(owner: LifecycleOwner) {
                // we need to be sure that dialog already has been dismissed
                if (!dismissed && dialog.dialog?.isShowing == false) {
                    dispatch(ProfileSettingsView.Intent.Dismissed)
                }
            }
        })
    }

    private fun dismissStatusDialog() {
        // Dismissing after the state is saved is skipped as well; with no dialog under the tag,
        // this is a no-op.
        if (fragmentManager.isStateSaved) return
        fragmentManager.findFragmentByTag(statusDialogTag)
            ?.let { it as? StatusDialogFragment }
            ?.dismiss()
    }

    init {
        // Registered in init, before any command runs, so dialogs added later get their listener
        // when they attach.
        fragmentManager.addFragmentOnAttachListener { fm, fragment ->
            onFragmentAttached(fm, fragment)
        }

        root.findViewById<RecyclerView>(R.id.recycler_view).run {
            adapter = contentModel
            // The list size does not depend on the adapter contents, so item changes do not
            // relayout the RecyclerView.
            setHasFixedSize(true)
        }

        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
        toolbarController.setupToolbar(toolbar)
        // The toolbar view must be set up before its data is applied.
        toolbarController.updateToolbar(toolbarConfig)
    }

    override fun createDelegate(): ModelRenderer<ProfileSettingsView.Model> = delegatesAdapter
}
