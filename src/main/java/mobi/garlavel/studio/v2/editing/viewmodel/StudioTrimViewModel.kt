package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.ViewModel

/** The ends of a video's kept part, in milliseconds (-1: not trimmed). */
class StudioTrimViewModel : ViewModel() {

    class TrimPoint(var timeMillis: Long = -1L)

    val start = TrimPoint()
    val end = TrimPoint()
}
