/*
 * Keeps recent search texts in a Room table, newest first. insertText replaces any conflicting row
 * and then runs trim in the same transaction, so the table holds only the texts with the ten
 * latest timestamps.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Observable

@Dao
interface ExploreTwoRecentSearchDao {

    /**
     * Room re-emits this Observable whenever the table changes, so inserts and clears reach
     * subscribers.
     */
    @Query("SELECT * from recent_search_text ORDER BY timestamp DESC;")
    fun getRecentList(): Observable<List<ExploreTwoRecentSearchTextEntity>>

    @Query("DELETE FROM recent_search_text;")
    fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInnerText(recentSearchText: ExploreTwoRecentSearchTextEntity)

    @Transaction
    fun insertText(recentSearchText: ExploreTwoRecentSearchTextEntity) {
        insertInnerText(recentSearchText)
        trim()
    }

    @Query(
        "DELETE FROM recent_search_text " +
                "WHERE text NOT IN " +
                "(SELECT text FROM recent_search_text ORDER BY timestamp DESC LIMIT 10);"
    )
    fun trim()
}
