package schedulestore

/**
 * The store of the scheduled-post editor: it holds the post's schedule while the editor is open.
 * Its callers name only the type.
 */
interface ScheduleStore
