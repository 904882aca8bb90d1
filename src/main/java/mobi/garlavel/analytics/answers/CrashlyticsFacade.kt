package mobi.garlavel.analytics.answers

import javax.inject.Inject

/**
 * The crash reporter's facade, made by its factory with no dependencies (the crash reporter itself
 * is not in the build: crashes go through analytics.logs). No file of the code calls a member of it.
 */
class CrashlyticsFacade @Inject constructor()
