/*
 * Shows a badge screen as a bottom sheet that can be dragged away, built on the fragment's
 * arguments. show() puts the user id and the optional badge id into the arguments. onCreate reads
 * them and, with the parent fragment's component, builds the Dagger graph that injects the
 * controller. When the dialog appears, configureBottomSheet expands the sheet and hooks up
 * dismissal. onViewCreated then gives the controller a display for the inflated view.
 */
package mobi.garlavel.badge.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import components.featureComponent
import containers.container
import controllers.BadgeController
import displays.BadgeDisplay
import injection.DaggerBadgeComponent
import javax.inject.Inject
import lifecycles.asEssentyRetainedFeatureLifecycle
import mobi.garlavel.R

internal class BadgeDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var controller: BadgeController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The double bang throws if the parent fragment exposes no feature component, so this
        // dialog can only work under a parent that provides one.
        val parentComponent = parentFragment.featureComponent!!
        // The user badge id may be null. The uid must be present or the double bang throws. show()
        // always stores a uid.
        DaggerBadgeComponent
            .factory()
            .create(
                parentComponent = parentComponent,
                featureLifecycle = asEssentyRetainedFeatureLifecycle(),
                badgeContainer = container(),
                fragment = this,
                userBadgeId = requireArguments().getString(USER_BADGE_ID_KEY),
                uid = requireArguments().getString(USER_ID_KEY)!!,
            )
            .inject(this)
        // Injection runs before super.onCreate, so the controller is set before any later
        // lifecycle callback reads it.
        super.onCreate(savedInstanceState)
    }

    /**
     * The sheet is set up in the show listener because the bottom sheet view only exists once the
     * dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).also { bottomSheetDialog ->
            bottomSheetDialog.setOnShowListener { dialog -> configureBottomSheet(bottomSheetDialog, this, dialog) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.badge_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The display is tied to the view lifecycle rather than the fragment's, so it ends when
        // the view is destroyed.
        controller.setDisplay(
            display = BadgeDisplay(view, this),
            lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle(),
        )
    }

    companion object {
        private const val USER_BADGE_ID_KEY = "USER_BADGE_ID_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"

        fun show(
            fragmentManager: FragmentManager,
            uid: String,
            userBadgeId: String?,
        ) {
            val fragment = BadgeDialogFragment()
            fragment.arguments =
                Bundle().apply {
                    putString(USER_BADGE_ID_KEY, userBadgeId)
                    putString(USER_ID_KEY, uid)
                }
            // The class simple name serves as the fragment manager tag.
            fragment.show(fragmentManager, BadgeDialogFragment::class.simpleName)
        }

        private fun configureBottomSheet(
            bottomSheetDialog: BottomSheetDialog,
            fragment: BadgeDialogFragment,
            d: DialogInterface,
        ) {
            // If the sheet view is not found, the method returns and the sheet keeps its default
            // behaviour.
            val bottomSheet = (d as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) ?: return
            BottomSheetBehavior.from(bottomSheet).apply {
                // The sheet opens fully expanded. It is hideable so a drag down can reach the
                // hidden state, which the callback turns into a dismissal.
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                addBottomSheetCallback(SheetHiddenDismissCallback(fragment))
            }
        }
    }
}
