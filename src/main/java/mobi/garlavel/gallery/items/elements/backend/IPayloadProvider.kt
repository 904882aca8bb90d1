package mobi.garlavel.gallery.items.elements.backend

import androidx.lifecycle.LiveData
import mobi.garlavel.messenger.repository.livedata.Resource

/**
 * Loads the payload (the data an in-feed element shows) of the element types it supports, and
 * keeps the last one.
 */
interface IPayloadProvider<T> {

    fun isSupported(type: String): Boolean

    /** Starts loading the type's payload again; the result comes through [getPayloadData]. */
    fun load(type: String)

    /** The type's payload as loaded, loading or failed. */
    fun getPayloadData(type: String): LiveData<Resource<T>?>

    /** The type's last loaded payload, or null before it loaded. */
    fun getPayload(type: String): T?
}
