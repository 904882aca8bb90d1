/*
 * Reports true for every variant of the sharing experiment except B.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class SharingNoIgSettings : BaseExperiment("2021_04_30_sharing_no_ig") {
    val isNotVariantB: Boolean get() = !isVariantB
}
