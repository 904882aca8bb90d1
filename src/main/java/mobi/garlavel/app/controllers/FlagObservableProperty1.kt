/*
 * Boolean property delegate for FeaturesAndExperimentsTimerController; Kotlin's ObservableProperty
 * calls afterChange on every assignment, even when the new value equals the old.
 */
package mobi.garlavel.app.controllers

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * An [ObservableProperty] that notifies the controller after every change.
 */
internal class FlagObservableProperty1(
    initialValue: Boolean,
    private val controller: FeaturesAndExperimentsTimerController
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        controller.notifyChanged()
    }
}
