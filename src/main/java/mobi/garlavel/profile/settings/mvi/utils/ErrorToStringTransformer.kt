/*
 * Maps any Throwable to one general connection-error string, ignoring the error itself; the string
 * is read from resources once, on first use.
 */
package mobi.garlavel.profile.settings.mvi.utils

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider

class ErrorToStringTransformer @Inject constructor(resourcesProvider: ResourcesProvider) :
    (Throwable) -> String {

    private val errorMessage = lazy { resourcesProvider.getString(R.string.error_connection_general) }

    override fun invoke(error: Throwable): String {
        return errorMessage.value
    }
}
