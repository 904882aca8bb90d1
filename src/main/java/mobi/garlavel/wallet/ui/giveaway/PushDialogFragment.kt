/*
 * Presents a bottom sheet asking the user to turn on notifications, with a button that opens the
 * app's notification settings. onCreate injects analytics and a notification manager from a
 * component built for the giveaway placement. When the dialog shows, the sheet is expanded and
 * made hideable, and hiding it dismisses the fragment. onStart checks whether notifications are
 * enabled each time the fragment starts. The sheet therefore closes itself when notifications are
 * already on, including when the user returns from settings after enabling them.
 */
package mobi.garlavel.wallet.ui.giveaway

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import fragmentprovider.FragmentProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import walletresources.R
import mobi.garlavel.wallet.shared.analytics.Placement
import walletanalytics.WalletAnalytics
import pushdialog.DaggerPushDialogComponent
import pushdialog.PushDialogDependencies

class PushDialogFragment(private val dependencies: PushDialogDependencies) :
    BottomSheetDialogFragment() {

    /**
     * Also passed to the BottomSheetDialog in onCreateDialog through the theme property.
     */
    override fun getTheme(): Int = R.style.WalletFlow_BottomSheetDialog

    @Inject
    lateinit var walletAnalytics: WalletAnalytics

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerPushDialogComponent.factory().create(dependencies, Placement.GIVEAWAY_PLACEMENT).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = BottomSheetDialog(requireContext(), theme)
        // Configuration runs each time the dialog is shown; the listener's argument is this same
        // dialog, which configureBottomSheet casts back.
        bottomSheet.setOnShowListener {
            configureBottomSheet(bottomSheet, this@PushDialogFragment, it)
        }
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.d_give_away_push_dialog, container, false)
    }

    override fun onDestroyView() {
        // Runs before super so the view is still available, and removes the listener whose lambda
        // holds this fragment.
        view?.findViewById<Button>(R.id.openSettingsButton)?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        // True on a first start when notifications are already on, and on returning from settings
        // after enabling them; allowing state loss avoids a failure if the state has already been
        // saved.
        if (areNotificationsEnabled) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recorded on every view creation, so a recreated view logs the screen again.
        walletAnalytics.onScreenShown()
        view.findViewById<Button>(R.id.openSettingsButton).setOnClickListener {
           openNotificationSettings(this@PushDialogFragment, it)
        }
    }

    private fun configureBottomSheet(
        dialog: BottomSheetDialog,
        fragment: PushDialogFragment,
        di: DialogInterface?
    ) {
        val bottomSheet =
            (di as BottomSheetDialog).findViewById<View>(mobi.garlavel.base.R.id.design_bottom_sheet)
        // If the dialog has no design_bottom_sheet view, the sheet keeps its default behaviour and
        // no hide callback is added.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanded shows the whole sheet at once; hideable lets a swipe down reach
            // STATE_HIDDEN, which the callback below turns into a dismissal.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
            dialog.setCanceledOnTouchOutside(true)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the hidden state dismisses; dragging, settling and collapsing leave the
                    // dialog open.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        fragment.dismissAllowingStateLoss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    /*NO-OP*/
                }
            })
        }
    }

    private fun openNotificationSettings(fragment: PushDialogFragment, view: View) {
        fragment.walletAnalytics.onSettingsClicked()

        // The settings screen reads EXTRA_APP_PACKAGE to know which app's notification settings to
        // show.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }

    companion object PushDialogFactory {
        fun createFactory(dependencies: PushDialogDependencies): FragmentProvider<PushDialogFragment> {
            return object : FragmentProvider<PushDialogFragment>(PushDialogFragment::class) {
                override fun createFragment(): Fragment = PushDialogFragment(dependencies)
            }
        }
    }
}
