package schedulestore

/**
 * Makes the editor's [ScheduleStore]; each call gives a new store.
 */
fun interface ScheduleStoreFactory {

    fun create(): ScheduleStore
}
