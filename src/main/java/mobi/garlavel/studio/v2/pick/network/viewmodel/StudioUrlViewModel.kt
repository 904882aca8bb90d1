package mobi.garlavel.studio.v2.pick.network.viewmodel

import androidx.lifecycle.ViewModel

/** The address of a picture from the web that the studio was opened with (a shared content's). */
class StudioUrlViewModel : ViewModel() {
    var url: String? = null
}
