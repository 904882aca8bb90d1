package mobi.garlavel.arch.model.commons

import javax.inject.Inject

/**
 * Holds operations that outlive a screen (the profile screens take it); made by its factory with no
 * dependencies. No file of the code calls a member of it.
 */
class AppScopedOperationsHolder @Inject constructor()
