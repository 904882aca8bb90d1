package mobi.garlavel.orm.entity

/** A batch of events stored as JSON until the work that sends it reads it back; [id] is its row. */
class WorkLogsEntity(val json: String) {
    var id: Long = 0
}
