/*
 * Builds a property delegate whose every write, including one of an unchanged value, triggers
 * controller.applyState with the controller's freshly computed current state.
 */
package mobi.garlavel.gallery.ux

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

inline fun <T> GalleryUXStateControllerSpecialObservable2(
    initialValue: T,
    controller: mobi.garlavel.gallery.ux.GalleryUXStateController
) =
    object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            controller.applyState(controller.currentState())
        }
    }
