package feature.achievements.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.achievements.model.entities.UserRating

/**
 * The user's rating at each level up, one live value per rating id, for the level-up popup.
 */
class LevelUpViewModel @Inject constructor() : ViewModel() {

    private val ratings = HashMap<String, MutableLiveData<UserRating>>()

    fun getRating(ratingId: String): LiveData<UserRating> = ratings.getOrPut(ratingId) { MutableLiveData() }
}
