/*
 * Maps each module type to the watcher that SystemInfoWatcher starts and stops. Each watcher sits
 * behind a Dagger Lazy, so it is built only when createModule first asks for its type, and later
 * calls return that same instance.
 */
package mobi.garlavel.analytics.system

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.analytics.system.battery.BatteryWatcher
import mobi.garlavel.analytics.system.framerate.FrameRateWatcher
import mobi.garlavel.analytics.system.memory.LowMemoryWatcher
import mobi.garlavel.analytics.system.player.PlayerWatcher

/** Hands [SystemInfoWatcher] the module of each type; a watcher is built only when first asked for. */
class SystemInfoModulesProvider @Inject constructor(
    private val batteryWatcher: Lazy<BatteryWatcher>,
    private val frameRateWatcher: Lazy<FrameRateWatcher>,
    private val playerWatcher: Lazy<PlayerWatcher>,
    private val lowMemoryWatcher: Lazy<LowMemoryWatcher>
) {

    enum class ModuleType {
        BATTERY,
        LOW_MEMORY,
        FRAME_RATE,
        PLAYER
    }

    /**
     * The when covers every ModuleType, so adding a type without a branch fails to compile.
     * FRAME_RATE, for example, yields the FrameRateWatcher, whose start() still checks its own
     * criterion before posting frame callbacks.
     */
    fun createModule(moduleType: ModuleType): SystemInfoModule = when (moduleType) {
        ModuleType.BATTERY -> batteryWatcher.get()
        ModuleType.LOW_MEMORY -> lowMemoryWatcher.get()
        ModuleType.FRAME_RATE -> frameRateWatcher.get()
        ModuleType.PLAYER -> playerWatcher.get()
    }
}
