/*
 * Installs itself as the process-wide default uncaught exception handler and records each crash
 * for analytics. It then hands the throwable to whichever handler was the default before it.
 * setup() must run before a crash can be caught here: it saves the previous default and replaces
 * it, and a static flag makes repeat calls return early. For every throwable except
 * AssertionError, a crash is logged and turned into a CrashLogEvent by CrashInfoCollector. That
 * event goes to AppCrashedEventsProcessor before the chain continues.
 */
package mobi.garlavel.app.stability;

import android.util.Log;

import androidx.annotation.VisibleForTesting;

import co.milavia.bricks.Assert;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent;
import mobi.garlavel.analytics.logs.events.custom.CrashType;
import mobi.garlavel.analytics.system.memory.MemoryLogger;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

import timber.log.Timber;

@Singleton
public class GarlaVelExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final MemoryLogger memoryLogger;
    private final CrashInfoCollector crashInfoCollector;
    private final AppCrashedEventsProcessor crashEventsProcessor;
    /**
     * The handler that was the default before setup(). It is null if no default was set, if
     * setup() returned early on this instance, or after removeDefaultUncaughtExceptionHandler().
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * This flag is static, so it is shared by all instances. Once any instance has run setup(), a
     * later setup() on another instance returns early and leaves that instance's defaultHandler
     * null.
     */
    private static boolean initialized = false;

    @Inject
    public GarlaVelExceptionHandler(MemoryLogger memoryLogger, CrashInfoCollector crashInfoCollector,
                                  AppCrashedEventsProcessor appCrashedEventsProcessor) {
        this.memoryLogger = memoryLogger;
        this.crashInfoCollector = crashInfoCollector;
        crashEventsProcessor = appCrashedEventsProcessor;
    }

    public void setup() {
        if (initialized) {
            return;
        }

        // The previous handler must be read before replacing it. Swapping these two lines would
        // make this object its own delegate, so uncaughtException would call itself without end.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        initialized = true;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Log the exception
        if (!(e instanceof AssertionError)) {
            if (e != null) {
                Timber.tag("Crash").e(e);
            }
            String reason = null;
            // Only OutOfMemoryError sets a reason and notifies the memory logger. For any other
            // throwable, reason stays null.
            if (e instanceof OutOfMemoryError) {
                reason = "out_of_memory";
                memoryLogger.trackOutOfMemory();
            }
            // The event is recorded and processed before delegating, because the platform's
            // default handler normally ends the process.
            CrashLogEvent crashLogEvent = crashInfoCollector.collectCrashInfo(
                    Log.getStackTraceString(e), CrashType.VM, reason);
            crashEventsProcessor.process(crashLogEvent);
        }

        // Pass through to the default exception handler
        try {
            // When there is no previous handler, the throwable stops here after being recorded.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        } catch (Exception exc) {
            // Report a failure of the default handler
            Assert.fail(exc);
        }
    }

    /**
     * Clears the chained handler, so later crashes are recorded but no longer passed on. The
     * static initialized flag is not reset, so calling setup() again does not restore delegation.
     */
    @VisibleForTesting
    public void removeDefaultUncaughtExceptionHandler() {
        defaultHandler = null;
    }
}
