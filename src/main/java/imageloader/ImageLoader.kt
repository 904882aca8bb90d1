package imageloader

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's image loader. The root graph (AppComponent) hands it out to code with no injection
 * target; no file of the first commit reads a member of it.
 */
@Singleton
class ImageLoader @Inject constructor()
