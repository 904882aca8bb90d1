package mobi.garlavel.achievements.popups.levelup

import androidx.lifecycle.Observer
import mobi.garlavel.achievements.model.entities.UserRating

/**
 * Shows each new rating of the level up in the presenter's popup.
 */
class LevelUpObserver(private val presenter: LevelUpBottomSheetPresenter) : Observer<UserRating> {

    override fun onChanged(rating: UserRating?) {
        if (rating != null) {
            presenter.viewBinder.bindData(presenter.viewHolder, rating)
        }
    }
}
