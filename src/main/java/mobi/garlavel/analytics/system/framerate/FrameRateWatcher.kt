package mobi.garlavel.analytics.system.framerate

import android.view.Choreographer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.system.SystemInfoModule

/**
 * Follows the frames drawn while the app is resumed: each gap between two frames longer than one
 * frame's time counts the frames dropped in it. When it stops, the counts of that period are logged.
 */
@Singleton
class FrameRateWatcher @Inject constructor(
    private val criterion: FrameRateWatcherCriterion,
    private val frameRateLogger: FrameRateLogger
) : SystemInfoModule, Choreographer.FrameCallback {

    private val dropped = ArrayList<Int>()
    private var lastFrameTimeNanos = 0L
    private var started = false

    override fun start() {
        if (started || !criterion.isEnabled()) return
        started = true
        lastFrameTimeNanos = 0L
        Choreographer.getInstance().postFrameCallback(this)
    }

    override fun stop() {
        if (!started) return
        started = false
        Choreographer.getInstance().removeFrameCallback(this)
        if (dropped.isNotEmpty()) {
            frameRateLogger.log(dropped.toList())
        }
        dropped.clear()
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (lastFrameTimeNanos != 0L) {
            val droppedFrames = ((frameTimeNanos - lastFrameTimeNanos) / FRAME_TIME_NANOS).toInt() - 1
            if (droppedFrames > 0) {
                dropped += droppedFrames
            }
        }
        lastFrameTimeNanos = frameTimeNanos
        Choreographer.getInstance().postFrameCallback(this)
    }

    private companion object {
        /** One frame at 60 frames a second. */
        val FRAME_TIME_NANOS = TimeUnit.SECONDS.toNanos(1) / 60
    }
}
