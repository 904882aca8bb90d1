package mobi.garlavel.gallery.unreadprogress.repository

import android.content.Context
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId

/**
 * The ids of the contents the user has seen and the server is not told of yet, kept in a Realm of
 * their own so that they outlive the app's process.
 */
open class ContentIdsStorage internal constructor(context: Context, fileName: String) {

    @Inject
    constructor(context: Context) : this(context, "content_ids.realm")

    private val path = File(context.filesDir, fileName).path

    fun add(contentIds: Collection<String>) = write { realm ->
        contentIds.forEach { realm.createObject(ContentId::class.java).`realmSet$contentId`(it) }
    }

    /** Every stored id, oldest first; the storage is empty afterwards. */
    fun takeAll(): List<String> = write { realm ->
        val stored = realm.allObjects(ContentId::class.java)
        stored.map { it.contentId }.also { stored.clear() }
    }

    private fun <T> write(block: (Realm) -> T): T {
        val realm = Realm.getInstance(path)
        try {
            realm.beginTransaction()
            return block(realm).also { realm.commitTransaction() }
        } finally {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            realm.close()
        }
    }
}
