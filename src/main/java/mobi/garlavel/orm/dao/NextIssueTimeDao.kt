package mobi.garlavel.orm.dao

import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.orm.model.NextIssueTime

interface NextIssueTimeDao {
    /**
     * Fails with [NoSuchElementException] while no time was saved.
     */
    val nextIssueTime: Single<NextIssueTime>

    fun save(nextIssueTime: NextIssueTime): Completable
}
