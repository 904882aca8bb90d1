package logging

import android.util.Log

/** Debug log lines under a tag: `Logger.tag("Stats").log("...")`. */
object Logger {

    @JvmStatic
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    class TaggedLogger internal constructor(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
