package inject

import javax.inject.Provider

/**
 * Makes a new view binder of one kind for each screen that asks for one.
 */
class ViewBinderFactory<T>(private val provider: Provider<T>) {

    fun createViewBinder(): T = provider.get()
}
