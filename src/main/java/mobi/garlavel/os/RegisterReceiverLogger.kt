package mobi.garlavel.os

import android.content.BroadcastReceiver
import android.content.Intent
import android.util.Log
import java.util.WeakHashMap

/**
 * Logs the receivers registered through the application context and forgets them when they are
 * unregistered, so that a leak (the system refuses a process too many receivers) shows which
 * receiver classes hold the registrations.
 */
object RegisterReceiverLogger {

    private const val TAG = "RegisterReceiverLogger"

    private val registered = WeakHashMap<BroadcastReceiver, String>()

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver?, register: () -> Intent?): Intent? {
        if (receiver == null) {
            // Only reads the sticky broadcast: nothing is registered.
            return register()
        }
        val sticky = try {
            register()
        } catch (e: RuntimeException) {
            Log.e(TAG, "can't register ${receiver.javaClass.name}; registered: ${registeredByClass()}", e)
            throw e
        }
        val count = synchronized(registered) {
            registered[receiver] = receiver.javaClass.name
            registered.size
        }
        Log.d(TAG, "registered ${receiver.javaClass.name}, $count in all")
        return sticky
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        val count = synchronized(registered) {
            registered.remove(receiver)
            registered.size
        }
        Log.d(TAG, "unregistered ${receiver.javaClass.name}, $count in all")
    }

    private fun registeredByClass(): Map<String, Int> = synchronized(registered) {
        registered.values.groupingBy { it }.eachCount()
    }
}
