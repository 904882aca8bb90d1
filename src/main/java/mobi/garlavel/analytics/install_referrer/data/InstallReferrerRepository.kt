package mobi.garlavel.analytics.install_referrer.data

import android.content.Context
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.Retrofit

/**
 * The install referrer's store: prefs, mapper and the REST client, as its factory hands them in.
 * No REST call of the code takes the referrer, and no file calls a member of it.
 */
class InstallReferrerRepository @Inject constructor(
    private val prefs: Lazy<Prefs>,
    private val mapper: Lazy<InstallReferrerMapper>,
    private val retrofit: Lazy<Retrofit>,
    private val context: Context,
)
