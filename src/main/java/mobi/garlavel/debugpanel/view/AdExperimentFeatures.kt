/*
 * Gathers the ad experiment names by reflection, so a newly declared constant is picked up with no
 * list to update.
 */
package mobi.garlavel.debugpanel.view

import java.lang.reflect.Modifier
import mobi.garlavel.ads.AdsExperimentNames

/**
 * The names of the ad experiments: every key [AdsExperimentNames] holds.
 */
internal class AdExperimentFeatures : () -> Set<String> {
    /**
     * Only static String fields count, and namePrefix is skipped. Fields of other types are left
     * out.
     */
    override fun invoke(): Set<String> = AdsExperimentNames::class.java.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java && it.name != "namePrefix" }
        .map {
            // Lets private fields be read too. For a static field, get ignores the object it is
            // passed.
            it.isAccessible = true
            it.get(AdsExperimentNames) as String
        }
        .toSet()
}
