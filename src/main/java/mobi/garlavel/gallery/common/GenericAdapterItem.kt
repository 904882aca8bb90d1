package mobi.garlavel.gallery.common

/**
 * One row of a list adapter: its data and the view type that shows it.
 */
open class GenericAdapterItem<T>(val data: T, val viewType: Int) {

    fun hasData(): Boolean = data != null
}
