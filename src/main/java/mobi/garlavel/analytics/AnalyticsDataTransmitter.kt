package mobi.garlavel.analytics

import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject
import mobi.garlavel.orm.dao.WorkLogsEntityDao
import mobi.garlavel.orm.entity.WorkLogsEntity

/**
 * Hands a batch of events to a background work: the batch is stored as JSON (each event with its
 * class, so that it is read back as what it was) and the work gets the stored row's id in its
 * input data, under the work's own key.
 */
class AnalyticsDataTransmitter @Inject constructor(
    private val workLogsEntityDao: WorkLogsEntityDao,
    private val gson: Gson
) {

    fun writeEvents(events: List<Any>, key: String): Data {
        val json = JsonArray()
        for (event in events) {
            json.add(JsonObject().apply {
                addProperty(TYPE, event.javaClass.name)
                add(EVENT, gson.toJsonTree(event))
            })
        }
        val id = workLogsEntityDao.insert(WorkLogsEntity(json.toString()))
        return Data.Builder().putLong(key, id).build()
    }

    /**
     * Null when the work was given no batch; throws IllegalStateException when its batch is no
     * longer stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun <E> readEvents(params: WorkerParameters, key: String): List<E>? {
        val id = params.inputData.getLong(key, NO_ID)
        if (id == NO_ID) return null
        val entity = workLogsEntityDao.getById(id) ?: throw IllegalStateException("No stored events $id for $key")
        return JsonParser.parseString(entity.json).asJsonArray.map {
            val item = it.asJsonObject
            gson.fromJson(item.get(EVENT), Class.forName(item.get(TYPE).asString)) as E
        }
    }

    fun removeEvents(params: WorkerParameters, key: String) {
        val id = params.inputData.getLong(key, NO_ID)
        if (id != NO_ID) workLogsEntityDao.deleteById(id)
    }

    private companion object {
        const val NO_ID = -1L
        const val TYPE = "type"
        const val EVENT = "event"
    }
}
