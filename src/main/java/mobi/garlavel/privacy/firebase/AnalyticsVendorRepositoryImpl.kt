package mobi.garlavel.privacy.firebase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The analytics vendor's consent for the privacy screens. The root graph (AppComponent) hands it
 * out to code with no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class AnalyticsVendorRepositoryImpl @Inject constructor()
