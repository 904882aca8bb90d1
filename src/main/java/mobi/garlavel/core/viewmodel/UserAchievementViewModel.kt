package mobi.garlavel.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.achievements.model.entities.Achievement

/**
 * The user's achievements, one live value per achievement id, for the screens that show them.
 */
class UserAchievementViewModel @Inject constructor() : ViewModel() {

    private val achievements = HashMap<String, MutableLiveData<Achievement>>()

    fun getAchievement(achievementId: String): LiveData<Achievement> =
        achievements.getOrPut(achievementId) { MutableLiveData() }
}
