package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer

import androidx.fragment.app.Fragment
import javax.inject.Inject

/** The presenter of the chat settings' cover viewer. */
class CoverViewerPresenter @Inject constructor(private val fragment: Fragment)
