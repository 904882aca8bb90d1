package mobi.garlavel.analytics.install_referrer

import javax.inject.Inject
import mobi.garlavel.analytics.install_referrer.data.InstallReferrerRepository

/**
 * The install referrer over its repository: the referrer startup asks for it once, and it is kept
 * from then on.
 */
class InstallReferrerManager @Inject constructor(
    private val repository: InstallReferrerRepository,
) {

    /** Asks the store for the referrer unless it is kept already; kept once the store answers. */
    suspend fun requestReferrerIfNeeded() {
        if (repository.isReferrerKept()) return
        repository.fetchReferrer()?.let { repository.keepReferrer(it) }
    }
}
