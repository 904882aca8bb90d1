package mobi.garlavel.arch.view

import android.view.View
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

/**
 * The holder that presenters of the new screens create for their root view.
 */
open class NewBaseControllerViewHolder(view: View) : BaseControllerViewHolder(view)
