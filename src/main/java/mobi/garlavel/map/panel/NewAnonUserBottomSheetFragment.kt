package mobi.garlavel.map.panel

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

/**
 * The map's newer sheet of an anonymous user; the fragment graph injects it (FragmentComponent.injectNewAnonUserBottomSheet).
 */
class NewAnonUserBottomSheetFragment : BaseBottomSheetFragment()
