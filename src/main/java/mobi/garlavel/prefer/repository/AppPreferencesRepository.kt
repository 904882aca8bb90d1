package mobi.garlavel.prefer.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * The user's content preferences (the meme categories and the content types, each checked or not)
 * as the server keeps them.
 */
class AppPreferencesRepository(
    private val rest: GarlaVelRestRequestRx.ContentPreferences = GarlaVelRestRequestRx.ContentPreferences
) {

    fun load(): Observable<ContentPreference> =
        rest.getContentPreferences().subscribeOn(Schedulers.io()).map { it.data }

    /** Sends the checked categories and types. */
    fun save(preference: ContentPreference): Observable<Any> =
        rest.putContentPreferences(checkedIds(preference.categories), checkedIds(preference.types))
            .subscribeOn(Schedulers.io()).map { Any() }

    private fun checkedIds(items: List<ContentPreferenceItem>) = items.filter { it.checked }.joinToString(",") { it.id }
}
