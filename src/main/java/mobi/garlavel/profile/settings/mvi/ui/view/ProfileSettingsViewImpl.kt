/*
 * Renders the profile settings screen as an MVIKotlin view: models arrive through render and
 * become list items in a delegate-based RecyclerView adapter, while one-off commands arrive
 * through handleCommand and open or close dialog fragments. Clicks on setting rows, region choices
 * and confirmation dialog buttons are turned into UiEvents through dispatch. Each tagged dialog is
 * looked up by its class-name tag, so a second instance is not added. Each show or dismiss step is
 * skipped once the fragment manager has saved its state. A fragment attach listener registered in
 * init binds listeners to confirmation and region dialogs whenever they are attached, so dialogs
 * restored by the fragment manager still report back.
 */
package mobi.garlavel.profile.settings.mvi.ui.view

import adapterdelegates.DelegatesAdapter
import adapterdelegates.ListItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.note.controller.NoteController
import com.arkivanov.mvikotlin.core.view.BaseMviView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.fragment.StatusDialogFragment
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.international.chooser.RegionChooseListener
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory
import mobi.garlavel.profile.settings.mvi.ui.adapter.SettingsItemDiffCallback
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.DividerAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.HeaderAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.SettingAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.TextAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.platform.ConfirmationAlertDialog
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider
import mobi.garlavel.rest.content.Region
import mobi.garlavel.util.kotlin.fastLazy

/**
 * Takes two fragment managers: attach listening, state-saved checks and most dialogs use
 * fragmentManager, while only the privacy dialog is shown on supportFragmentManager.
 */
class ProfileSettingsViewImpl(
    resourcesProvider: ResourcesProvider,
    private val root: View,
    private val fragmentManager: FragmentManager,
    private val supportFragmentManager: FragmentManager,
    private val privacyDialogFragmentFactory: PrivacyDialogFragmentFactory,
    private val activity: AppCompatActivity
) : ProfileSettingsView, BaseMviView<ProfileSettingsView.Model, ProfileSettingsView.UiEvent>() {

    /**
     * The same tag is used to add a dialog and to look it up later, so changing one breaks both
     * the duplicate checks and dismissal.
     */
    companion object {
        private val confirmationDialogTag = ConfirmationAlertDialog::class.java.name
        private val statusDialogTag = StatusDialogFragment::class.java.name
        private val privacyDialogTag = PrivacyDialogFragment::class.java.name
        private val regionChooserTag = RegionChooseDialogFragment::class.java.name
    }

    /**
     * Lazily wraps contentModel in a renderer that remembers the last item list; on the first
     * render previous is null, so items are always pushed, and afterwards a list equal to the
     * previous one is skipped, e.g. two models with equal items cause one adapter update.
     */
    private val delegatesAdapter by fastLazy {
        val adapter = contentModel
            object {
                private var oldItems: List<ListItem>? = null

                fun render(model: ProfileSettingsView.Model) {
                    val items = model.items
                    val previous = oldItems
                    oldItems = items
                    // the adapter gets new items only when the list has changed
                    if (previous == null || items != previous) {
                        adapter.items = items
                    }
                }
            }
    }

    /**
     * The setting delegate turns a row click into a SettingClicked event carrying its setting
     * type, and SettingsItemDiffCallback is handed in to compare old and new items.
     */
    private val contentModel: DelegatesAdapter by fastLazy {
        DelegatesAdapter(
            setOf(
                HeaderAdapterDelegate(),
                SettingAdapterDelegate { settingType ->
                    dispatch(ProfileSettingsView.UiEvent.SettingClicked(settingType))
                },
                DividerAdapterDelegate(),
                TextAdapterDelegate()
            ),
            SettingsItemDiffCallback
        )
    }

    private val toolbarTitle: String by fastLazy { resourcesProvider.getString(R.string.general_settings) }

    /**
     * Observer last attached to a confirmation dialog's lifecycle, kept so the next binding can
     * remove it before adding its own.
     */
    private var confirmationObserver: DefaultLifecycleObserver? = null

    /**
     * Called for each fragment attached to fragmentManager; other fragment types are ignored, and
     * a canceled region chooser dispatches nothing.
     */
    private fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment) {
        when (fragment) {
            is ConfirmationAlertDialog -> configureCallbacks(fragment)
            is RegionChooseDialogFragment -> fragment.setRegionChooseListener(object : RegionChooseListener {
                override fun onRegionChosen(country: Region) = dispatch(ProfileSettingsView.UiEvent.CountryChosen(country))

                override fun onRegionChooserCanceled() = Unit
            })
        }
    }

    private fun showPrivacyDialog(privacy: PrivacyState) {
        // Committing a fragment transaction after the manager has saved its state throws
        // IllegalStateException, so each show and dismiss path returns early in that case. The
        // factory may return null, and then nothing is shown.
        if (fragmentManager.isStateSaved) return
        privacyDialogFragmentFactory.createPrivacyDialog(privacy, true)?.show(supportFragmentManager, privacyDialogTag)
    }

    private fun showStatusDialog() {
        if (fragmentManager.isStateSaved) return
        // Adds the status dialog only if none with its tag exists, so repeated ShowProgress
        // commands still show a single dialog.
        if (fragmentManager.findFragmentByTag(statusDialogTag) == null) {
            fragmentManager.beginTransaction().apply {
                add(StatusDialogFragment::class.java, null, statusDialogTag)
            }.commit()
        }
    }

    /**
     * Maps each command to one UI action; progress commands add or remove the status dialog, and
     * the snackbar is shown on root through NoteController.
     */
    override fun handleCommand(command: ProfileSettingsView.Command) {
        when (command) {
            is ProfileSettingsView.Command.ShowProgress -> showStatusDialog()
            is ProfileSettingsView.Command.HideProgress -> dismissStatusDialog()
            is ProfileSettingsView.Command.ShowDetachConfirmationDialog -> showConfirmationDialog(
                command.title,
                command.description,
                command.positiveBtnText,
                command.negativeBtnText
            )
            is ProfileSettingsView.Command.ShowSnackbar ->
                NoteController.snacks().showNotification(root, command.message, 0)
            is ProfileSettingsView.Command.ShowPrivacyNotice -> showPrivacyDialog(command.privacyState)
            is ProfileSettingsView.Command.ShowRegionChooser -> showRegionChooser()
        }
    }

    private fun showRegionChooser() {
        // The chooser's listener is not set here; onFragmentAttached sets it when the new fragment
        // attaches.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(regionChooserTag) != null) return
        fragmentManager.beginTransaction().add(RegionChooseDialogFragment::class.java, null, regionChooserTag).commit()
    }

    private fun showConfirmationDialog(
        title: String?,
        message: String,
        positiveActionText: String,
        negativeActionText: String,
    ) {
        if (fragmentManager.isStateSaved) return

        // need to check current dialog instance to prevent show dialog twice
        val fragment: ConfirmationAlertDialog? = fragmentManager.findFragmentByTag(confirmationDialogTag)
                as? ConfirmationAlertDialog
        // An existing dialog keeps the texts it was created with; only its listener and lifecycle
        // observer are replaced.
        if (fragment != null) {
            // a dialog already displayed, just need to bind callbacks to it
            configureCallbacks(fragment)
        } else {
            // Texts travel in the fragment's arguments, and callbacks are bound later by
            // onFragmentAttached once the added dialog attaches.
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
        // Local to this binding: set when the listener reports a dismissal, so the onStop check
        // below does not send a second NegativeClicked.
        var dismissed = false
        dialog.setListener(object : ConfirmationAlertDialog.Listener {
            override fun onConfirmed() {
                dispatch(ProfileSettingsView.UiEvent.PositiveClicked)
            }

            override fun onDismissed() {
                dismissed = true
                dispatch(ProfileSettingsView.UiEvent.NegativeClicked)
            }
        })

        // dispatches `Dismissed` when the dialog was closed without the listener being called
        confirmationObserver?.let { dialog.lifecycle.removeObserver(it) }
        val observer = object : DefaultLifecycleObserver {

            // Example: the dialog closes without onDismissed being called and then stops;
            // dismissed is false and isShowing is false, so NegativeClicked is sent once. If the
            // inner Dialog is null, null == false is false, so nothing is sent.
            override fun onStop(owner: LifecycleOwner) {
                // we need to be sure that dialog already has been dismissed
                if (!dismissed && dialog.dialog?.isShowing == false) {
                    dispatch(ProfileSettingsView.UiEvent.NegativeClicked)
                }
            }
        }
        dialog.lifecycle.addObserver(observer)
        confirmationObserver = observer
    }

    private fun dismissStatusDialog() {
        if (fragmentManager.isStateSaved) return
        // A missing or differently typed fragment ends the safe-call chain, so HideProgress with
        // no status dialog shown does nothing.
        fragmentManager.findFragmentByTag(statusDialogTag)
            ?.let { it as? StatusDialogFragment }
            ?.dismiss()
    }

    init {
        // Registered during construction, so dialogs added by later commands, or restored by the
        // fragment manager, get their listeners on attach.
        fragmentManager.addFragmentOnAttachListener { fm, fragment ->
            onFragmentAttached(fm, fragment)
        }

        root.findViewById<RecyclerView>(R.id.recycler_view).run {
            adapter = contentModel
            // Tells RecyclerView that adapter content changes do not change its own size, so item
            // updates do not relayout the view itself.
            setHasFixedSize(true)
        }

        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
        toolbar.title = toolbarTitle
        toolbar.setNavigationIcon(R.drawable.arrow_back)
        // Toolbar back navigation is forwarded to the activity's back handling.
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    /**
     * The first call creates the renderer, which in turn creates contentModel if init has not
     * already done so.
     */
    override fun render(model: ProfileSettingsView.Model) = delegatesAdapter.render(model)
}
