package mobi.garlavel.studio.v2.main.viewmodel

import androidx.lifecycle.ViewModel

/** Whether the studio has already sent a signed-out user to sign in (once per studio). */
class StudioAuthViewModel : ViewModel() {
    var isAuthRequested: Boolean = false
}
