package mobi.garlavel.analytics.install_referrer.data

import javax.inject.Inject

/** Maps the install referrer for its repository; made by its factory with no dependencies. */
class InstallReferrerMapper @Inject constructor()
