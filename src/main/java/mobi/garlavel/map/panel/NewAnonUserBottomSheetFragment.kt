package mobi.garlavel.map.panel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The map's newer sheet of an anonymous user; the fragment graph injects it (FragmentComponent.injectNewAnonUserBottomSheet).
 */
class NewAnonUserBottomSheetFragment : BottomSheetDialogFragment()
