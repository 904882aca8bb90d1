package mobi.garlavel.util

import javax.inject.Inject

/**
 * Injected into the feed fragments for their handling of a second back press; the code asks
 * nothing of it yet.
 */
class DoubleBackPressedController @Inject constructor()
