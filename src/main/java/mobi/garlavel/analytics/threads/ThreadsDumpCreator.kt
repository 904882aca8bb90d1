/*
 * Takes a snapshot of every live thread the JVM reports and tallies it into a Dump: the total
 * count, per-state counts, names of waiting and timed-waiting threads, and counts of threads with
 * "Thread-" or "-thread-" in their name, HandlerThread and NetworkDispatcher instances, and
 * threads with no Runnable target. The dump property wraps that snapshot in an Observable that
 * takes it again on each subscription, on the subscriber's thread. One thread can be counted in
 * several of these counters.
 */
package mobi.garlavel.analytics.threads

import android.os.HandlerThread
import co.`milavia`.bricks.DontObfuscate
import com.mopub.volley.NetworkDispatcher
import io.reactivex.Observable
import java.lang.reflect.Field
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThreadsDumpCreator @Inject constructor() {
    /**
     * Result of one snapshot; count is the size of the stack-trace map, so every other counter
     * counts a subset of it, and the counters need not add up to it.
     */
    @DontObfuscate
    class Dump(
        val count: Int,
        val unknown: Int,
        val states: Map<Thread.State, Int>,
        val waitingThread: List<String>,
        val timedWaitingThread: List<String>,
        val handlerThreadCount: Int,
        val mopubNetworkDispatcherCount: Int,
        val independentThreadCount: Int)

    /**
     * Starts a missing state at zero before adding one, so the first RUNNABLE thread stores 1 and
     * the third stores 3.
     */
    private fun incrementStateCount(states: MutableMap<Thread.State, Int>, state: Thread.State) {
        if (!states.containsKey(state)) {
            states[state] = 0
        }
        states[state] = states[state]!! + 1
    }

    private fun collectDump(): Dump {
        val threadAndStackTrace = Thread.getAllStackTraces()
        val threadsCount = threadAndStackTrace.size
        var unknown = 0
        var handlerCount = 0
        var mopubCount = 0
        var independentThreads = 0
        val states = HashMap<Thread.State, Int>()
        val waitingThread = ArrayList<String>()
        val timedWaitingThread = ArrayList<String>()
        threadAndStackTrace.forEach { entry ->
            val thread = entry.key
            if (isNamedThread(thread)) {
                unknown += 1
            }
            if (thread is HandlerThread) {
                handlerCount += 1

            }
            if (thread is NetworkDispatcher) {
                mopubCount += 1
            }

            // A thread without a Runnable target runs its own run() implementation
            try {
                // Reads the private target field by reflection; if the field is absent or cannot
                // be accessed, the exception is swallowed and the thread is not counted as
                // independent.
                val field: Field = Thread::class.java.getDeclaredField("target")
                field.isAccessible = true
                val target = field.get(thread)
                if (target == null) {
                    independentThreads += 1
                }
            } catch (ignored: Throwable) {
            }

            val state = thread.state
            incrementStateCount(states, state)
            when (state) {
                Thread.State.WAITING -> waitingThread.add(thread.name)
                Thread.State.TIMED_WAITING -> timedWaitingThread.add(thread.name)
                else -> Unit
            }
        }
        return Dump(threadsCount, unknown, states, waitingThread, timedWaitingThread,
                handlerCount, mopubCount, independentThreads)
    }

    private fun isNamedThread(thread: Thread): Boolean {
        val name = thread.name
        return name.contains("Thread-") || name.contains("-thread-")
    }

    val dump: Observable<Dump>
        get() = Observable.fromCallable { collectDump() }
}
