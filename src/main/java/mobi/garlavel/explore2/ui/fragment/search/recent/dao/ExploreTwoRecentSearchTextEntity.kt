/*
 * A Room row of one recent search: the text is the primary key, so each text has only one row.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search_text")
data class ExploreTwoRecentSearchTextEntity(
    @PrimaryKey val text: String,
    val timestamp: Long
)
