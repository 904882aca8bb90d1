package mobi.garlavel.jobs.work.status

/** The app's status works send batches of stored events; [StatusEvent] is what such a batch holds. */
object AppStatusWork {

    /** An event that a status work stores and sends; its sending time is stamped with the batch. */
    abstract class StatusEvent
}
