package features

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out the app's features. The root graph (AppComponent) hands it out to code with no
 * injection target; no file of the first commit reads a member of it.
 */
@Singleton
class FeatureProvider @Inject constructor()
