package feed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The process-wide source of the feeds' contents. The root graph (AppComponent) hands it out to
 * code with no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class FeedDataSource @Inject constructor()
