package mobi.garlavel.orm.dao

import mobi.garlavel.orm.entity.WorkLogsEntity

/** The stored event batches of the send works; called on the works' own threads. */
interface WorkLogsEntityDao {
    /** Returns the new row's id. */
    fun insert(entity: WorkLogsEntity): Long

    /** Null when the batch is no longer stored. */
    fun getById(id: Long): WorkLogsEntity?

    fun deleteById(id: Long)
}
