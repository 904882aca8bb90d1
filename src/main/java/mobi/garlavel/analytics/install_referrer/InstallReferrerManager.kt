package mobi.garlavel.analytics.install_referrer

import javax.inject.Inject
import mobi.garlavel.analytics.install_referrer.data.InstallReferrerRepository

/**
 * The install referrer over its repository; the referrer startup's initialiser takes it. No file
 * of the code calls a member of it (the referrer's client library is not served).
 */
class InstallReferrerManager @Inject constructor(
    private val repository: InstallReferrerRepository,
)
