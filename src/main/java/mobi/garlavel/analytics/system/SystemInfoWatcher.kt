/*
 * Runs a set of system-info modules only while a lifecycle is resumed. start builds the modules
 * once, picking battery, low-memory, frame-rate and player modules by the criteria flags. It
 * attaches a listener only if at least one module was picked. The listener then starts every
 * module on resume and stops every module on pause.
 */
package mobi.garlavel.analytics.system

import android.annotation.SuppressLint
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import lifecycleutils.attachObserver

class SystemInfoWatcher @Inject constructor(
    private val lifecycle: Lifecycle,
    private val systemWatcherCriteria: SystemWatcherCriteria,
    private val systemInfoModulesProvider: SystemInfoModulesProvider
) {
    /**
     * Guards start, so modules are built and the listener is attached at most once per instance.
     */
    private var started = false

    /**
     * A set, so a created module equal to one already held is not added again.
     */
    private val modules: MutableSet<SystemInfoModule> = ArraySet()
    private val lifecycleListener = LifecycleListener(this)

    /**
     * Calls back into the watcher through the passed reference, which can reach its private start
     * and stop methods.
     */
    private class LifecycleListener(private val systemInfoWatcher: SystemInfoWatcher) : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            systemInfoWatcher.startModules()
        }

        override fun onPause(owner: LifecycleOwner) {
            systemInfoWatcher.stopModules()
        }
    }

    private fun addModule(
        moduleType: SystemInfoModulesProvider.ModuleType
    ) {
        modules.add(systemInfoModulesProvider.createModule(moduleType))
    }

    private fun addModulesForCriteria() {
        if (systemWatcherCriteria.isBatteryEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.BATTERY)
        }
        if (systemWatcherCriteria.isLowMemoryEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.LOW_MEMORY)
        }
        if (systemWatcherCriteria.isFrameRateEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.FRAME_RATE)
        }
        if (systemWatcherCriteria.isPlayerEnabled) {
            addModule(SystemInfoModulesProvider.ModuleType.PLAYER)
        }
    }

    private fun startModules() {
        modules.forEach { it.start() }
    }

    private fun stopModules() {
        modules.forEach { it.stop() }
    }

    @SuppressLint("CheckResult")
    fun start() {
        if (started) {
            return
        }

        started = true

        addModulesForCriteria()

        // With every criterion off, no observer is attached and lifecycle events never touch this
        // watcher.
        if (modules.isNotEmpty()) {
            lifecycle.attachObserver(lifecycleListener)
        }
    }
}
