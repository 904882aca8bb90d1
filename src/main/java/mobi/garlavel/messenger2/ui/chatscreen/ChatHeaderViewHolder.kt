package mobi.garlavel.messenger2.ui.chatscreen

import android.view.View
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/** The chat screen's header (its toolbar area), held while the view lives. */
class ChatHeaderViewHolder(view: View) : NewBaseControllerViewHolder(view)
