package mobi.garlavel.fragment.bottomsheet

import android.view.View
import mobi.garlavel.arch.view.holder.base.BindableView
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

/**
 * The views of a bottom sheet's content, for the view binders that fill them.
 */
class BottomSheetViewHolder(view: View) : BaseControllerViewHolder(view), BindableView
