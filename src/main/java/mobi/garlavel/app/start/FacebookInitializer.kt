package mobi.garlavel.app.start

import javax.inject.Inject

/**
 * The Facebook SDK's start step (its Dagger factory is checked in); only the after-first-start
 * startup, which no file holds, would run it.
 */
class FacebookInitializer @Inject constructor()
