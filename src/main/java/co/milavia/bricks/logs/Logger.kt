package co.milavia.bricks.logs

import android.util.Log
import kotlin.reflect.KClass

/** The app's event log: one line per event, tagged by subsystem and naming the class it concerns. */
object Logger {

    @JvmStatic
    fun log(source: KClass<*>, message: String, tag: String) {
        Log.i(tag, "${source.java.simpleName}: $message")
    }
}
