package mobi.garlavel.messenger.ui.fileviewer.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The state of a picked video's preview that outlives its view: whether the screen is paused,
 * whether the video played when it was, and its sound (offered unless the picked file is a GIF;
 * off until the user turns it on).
 */
class VideoPreviewViewModel @Inject constructor() : ViewModel() {

    private val activityPaused = MutableLiveData(false)
    private val videoWasPlaying = MutableLiveData(false)
    private val soundAvailable = MutableLiveData(false)
    private val soundOn = MutableLiveData(false)

    val isActivityPaused: LiveData<Boolean>
        get() = activityPaused

    val isVideoWasPlayingOnPause: LiveData<Boolean>
        get() = videoWasPlaying

    val isNeedShowSound: LiveData<Boolean>
        get() = soundAvailable

    /** Whether the sound is on, each time it is switched. */
    val soundEvents: LiveData<Boolean>
        get() = soundOn

    fun setActivityPaused(paused: Boolean) {
        activityPaused.value = paused
    }

    fun setVideoWasPlaying(playing: Boolean) {
        videoWasPlaying.value = playing
    }

    fun setSoundAvailable(available: Boolean) {
        soundAvailable.value = available
    }

    fun setSoundOn(on: Boolean) {
        soundOn.value = on
    }
}
