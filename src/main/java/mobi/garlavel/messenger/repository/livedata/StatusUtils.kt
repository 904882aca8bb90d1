package mobi.garlavel.messenger.repository.livedata

import mobi.garlavel.rest.content.GarlaVelRestError

/** Resources of the messenger's requests. */
object StatusUtils {

    /** The key of an error resource's extra that holds the server's message for the user. */
    const val ERROR_MESSAGE = "mobi.garlavel.messenger.repository.livedata.ERROR_MESSAGE"

    /** A failed request: its data, and the server's description of the error to show. */
    @JvmStatic
    fun <T> createNetworkErrorResource(data: T?, error: GarlaVelRestError): Resource<T> =
        Resource.error<T>(data).withExtra(ERROR_MESSAGE, error.errorDescription.orEmpty())

    /** The message to show for a failed resource, null when it carries none. */
    @JvmStatic
    fun errorMessage(resource: Resource<*>?): String? =
        (resource?.extra?.get(ERROR_MESSAGE) as? String)?.takeIf { it.isNotEmpty() }
}
