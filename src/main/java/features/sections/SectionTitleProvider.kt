/*
 * Chooses section titles from the feed-name experiment. When the experiment value is empty, it
 * falls back to a title from the primary config or to a string resource. Each fallback is computed
 * on first use and then reused, while experiment values are read again on every call.
 */
package features.sections

import app.ads2.AdNetworks
import app.experiments.FeedNameExperiment
import app.experiments.holder.AppExperiments
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.util.resources.ResourcesProvider

/**
 * Заголовки секций из ab-эксперимента.
 * Если там пусто - используется значение по умолчанию
 */
class SectionTitleProvider @Inject constructor(
    private val abpExperimentsHelper: AppExperiments,
    private val resourcesProvider: ResourcesProvider,
) {
    /**
     * Fallback titles go through lazy values instead of being resolved in the constructor.
     */
    private val remoteTitleLazy = lazy { resolveRemoteTitle() }
    /**
     * The default lazy is synchronized, so concurrent first reads resolve each fallback only once.
     */
    private val resourceTitleLazy = lazy { resolveResourceTitle() }

    /**
     * The resolver from the primary config receives the resources provider. Its result is fixed by
     * the config and resources at the moment of first use.
     */
    private fun resolveRemoteTitle() = AdNetworks.getPrimaryConfig().feedTitleResolver.invoke(resourcesProvider)

    private fun resolveResourceTitle() = resourcesProvider.getString(R.string.activity_featured_title)

    private val resourceTitle: String get() = resourceTitleLazy.value

    private val remoteTitle: String get() = remoteTitleLazy.value

    private val experiment: FeedNameExperiment
        get() = abpExperimentsHelper.newFeedNameExperiment

    /**
     * Returns collectiveName unless it is an empty string. For example, "" gives the remote title,
     * which is resolved on this first fallback and cached after that.
     */
    fun getFeaturedTitle(): String {
        val expName: String = experiment.collectiveName
        return expName.ifEmpty { remoteTitle }
    }

    /**
     * Returns featuredName, or the resource title when it is empty. The string resource is loaded
     * only the first time a fallback is needed.
     */
    fun getSectionTitle(): String {
        val expSectionName: String = experiment.featuredName
        return expSectionName.ifEmpty { resourceTitle }
    }

    /**
     * The title getters do not check this flag; they use the experiment values whether it is true
     * or false.
     */
    val isExperimentEnabled: Boolean
        get() = experiment.isExpEnabled
}
