package mobi.garlavel.map.panel

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

/**
 * The map's sheet of an anonymous user; the fragment graph injects it (FragmentComponent.injectAnonUserBottomSheet).
 */
class AnonUserBottomSheetFragment : BaseBottomSheetFragment()
