/*
 * Offers a companion-level store creation call that only forwards to the factory it is given.
 */
package app.schedule.editor

import schedulestore.ScheduleStore
import schedulestore.ScheduleStoreFactory

abstract class ScheduleStoreProvider {
    companion object {
        fun createStore(factory: ScheduleStoreFactory): ScheduleStore {
            return factory.create()
        }
    }
}
