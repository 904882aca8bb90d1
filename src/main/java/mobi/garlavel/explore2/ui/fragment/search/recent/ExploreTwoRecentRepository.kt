/*
 * A thin layer over the recent-search DAO: reading returns its observable list, adding stamps a
 * text with the current wall-clock time, and clearing runs on the RxJava IO scheduler.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchDao
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity

/**
 * The recent search texts, newest first (the DAO keeps ten).
 */
class ExploreTwoRecentRepository @Inject constructor(private val dao: ExploreTwoRecentSearchDao) {

    fun getRecentSearch(): Observable<List<ExploreTwoRecentSearchTextEntity>> = dao.getRecentList()

    fun addText(text: String) {
        // Runs on the caller's thread; ExploreTwoSearchTextGrabber calls it from the IO scheduler.
        dao.insertText(ExploreTwoRecentSearchTextEntity(text, System.currentTimeMillis()))
    }

    fun clearAll() {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect { dao.clearAll() }
    }
}
