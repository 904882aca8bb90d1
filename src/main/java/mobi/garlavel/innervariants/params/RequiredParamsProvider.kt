package mobi.garlavel.innervariants.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.innervariants.InnerVariantModel

/**
 * The params a model can't work without, by its name: those that its typed getters read with no
 * fallback. An AB experiment also needs the id of its variant.
 */
object RequiredParamsProvider {

    private val requiredParams = mapOf(
        "ad_experiment_banner_android" to listOf("mopub_id"),
        "ad_experiment_native_android" to listOf("mopub_id"),
        "bidding_experiment_android" to listOf("banner_mopub_id", "native_mopub_id"),
        "2019_07_10_bitmap_pool" to listOf("bitmap_pool_screens", "max_size_multiplier")
    )

    fun getRequiredParams(model: InnerVariantModel): List<String> {
        val required = requiredParams[model.name].orEmpty()
        return if (model is ABExperiment) listOf(ABExperiment.ID_KEY) + required else required
    }
}
