/*
 * Reports the duplicate-activity experiment as enabled for any variant other than A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class FixDuplicatesActivityExperiment : BaseExperiment("2024_06_05_fix_duplicates_activity") {
    val isExpEnabled: Boolean get() = !isVariantA
}
