/*
 * Reports whether the safety ad review experiment assigned a variant other than A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class SafetyAdReviewExperiment : BaseExperiment("2024_02_15_safety_ad_review_android") {

    val isNotVariantA: Boolean get() = !isVariantA
}
