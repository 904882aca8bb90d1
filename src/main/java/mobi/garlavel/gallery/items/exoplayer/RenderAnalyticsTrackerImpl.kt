package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.analytics.AnalyticsListener
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.answers.AnalyticsWrapper

/**
 * Hears the rendering of every player the factory makes and reports the video frames it dropped.
 */
@Singleton
class RenderAnalyticsTrackerImpl @Inject constructor() : AnalyticsListener {

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
        AnalyticsWrapper.log(DROPPED_FRAMES_EVENT)
    }

    private companion object {
        const val DROPPED_FRAMES_EVENT = "video_dropped_frames"
    }
}
