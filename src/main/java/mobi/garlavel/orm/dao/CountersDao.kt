package mobi.garlavel.orm.dao

import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.orm.model.Counters

interface CountersDao {
    /**
     * The saved counters, or empty ones when none were saved.
     */
    fun loadCounters(): Single<Counters>

    fun save(counters: Counters): Completable
}
