/*
 * Reports whether the native design borders experiment assigned any variant other than A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class NativeDesignBordersSettings : BaseExperiment("2024_07_10_new_native_design_borders_android") {
    val isNotVariantA: Boolean get() = !isVariantA
}
