package mobi.garlavel.prefer

import androidx.lifecycle.ViewModel
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference

/**
 * Keeps the app preferences that the screen loaded (and the user's picks in them) while the
 * fragment's view is made again.
 */
class AppPreferencesViewModel : ViewModel() {

    var preference: ContentPreference? = null
}
