package mobi.garlavel.gallery.items.elements.backend

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * The elements' payloads of the screen, kept across configuration changes: each type's payload
 * comes from the provider that supports it.
 */
class PayloadViewModel : ViewModel() {

    private lateinit var providers: PayloadProviders
    private lateinit var criterion: PayloadCriterion

    fun init(providers: PayloadProviders, criterion: PayloadCriterion) {
        this.providers = providers
        this.criterion = criterion
    }

    /** Loads the type's payload when a provider serves it. */
    fun load(@ExtraElement.ExtraElementType type: String) {
        if (criterion.isPayloadRequired(type)) {
            providers.getProviderForType<Any?>(type).load(type)
        }
    }

    fun getPayload(@ExtraElement.ExtraElementType type: String): Any? =
        providers.getProviderForType<Any?>(type).getPayload(type)

    /** The type's payload as its provider loads it (observed with the payload's own type). */
    fun <T> getPayloadData(@ExtraElement.ExtraElementType type: String): LiveData<Resource<T>?> =
        providers.getProviderForType<T>(type).getPayloadData(type)
}
