package mobi.garlavel.map.panel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The map's sheet of an anonymous user; the fragment graph injects it (FragmentComponent.injectAnonUserBottomSheet).
 */
class AnonUserBottomSheetFragment : BottomSheetDialogFragment()
