package mobi.garlavel.profile.stub

import javax.inject.Inject

/**
 * Whether a guest's profile hides its settings button behind a single menu button. No feature or
 * experiment of this app's config names it, so the buttons show.
 */
class HideSettingsButtonCriterion @Inject constructor() {

    val isHideSettingsButtonEnabled: Boolean
        get() = false
}
