package mobi.garlavel.studio.publish.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import mobi.garlavel.studio.publish.model.ScheduleDates

/**
 * The schedule and description of the post on an older publish screen, as its settings set them
 * and the publish request reads them.
 */
class ScheduleController @Inject constructor() {

    private var dates = ScheduleDates(null, null)

    private val description = MutableLiveData<String?>()

    /** When the post goes out, in seconds; null: at once. */
    fun getPublishAtSec(): Long? = dates.publishAtSec

    fun getBanUntilSec(): Long? = dates.banUntilSec

    fun setScheduleDates(dates: ScheduleDates) {
        this.dates = dates
    }

    fun getDescription(): LiveData<String?> = description

    fun setDescription(description: String?) {
        this.description.value = description
    }
}
