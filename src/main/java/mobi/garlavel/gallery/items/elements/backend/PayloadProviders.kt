/*
 * Holds the top-users and top-creators payload providers in a fixed order, looks one up by extra
 * element type, and lets callers iterate over all of them.
 */
package mobi.garlavel.gallery.items.elements.backend

import android.os.Parcelable
import javax.inject.Inject
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.LiveDataObserversPayloadProvider
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopCreatorsPayloadProvider
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopUsersPayloadProvider
import mobi.garlavel.rest.content.extraElements.ExtraElement

class PayloadProviders @Inject constructor(
    topUsersPayloadLoader: TopUsersPayloadProvider,
    topCreatorsPayloadProvider: TopCreatorsPayloadProvider
) : Iterable<IPayloadProvider<*>> {

    private val providers: List<LiveDataObserversPayloadProvider<out Parcelable>> =
        listOf(topUsersPayloadLoader, topCreatorsPayloadProvider)

    @Suppress("UNCHECKED_CAST")
    fun <T> getProviderForType(@ExtraElement.ExtraElementType type: String): IPayloadProvider<T> =
        providers.firstOrNull { it.isSupported(type) }?.let {
            it as IPayloadProvider<T>
        } ?: throw IllegalArgumentException("Unsupported type=$type")

    override fun iterator(): Iterator<IPayloadProvider<*>> = providers.iterator()
}
