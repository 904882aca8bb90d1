/*
 * Records whether the intro was shown, keeping one preference flag for the vertical feed and
 * another for the classic feed, chosen by verticalFeedCriterion. Marking sets the current mode's
 * flag, removes the other one and also puts a session entry.
 */
package mobi.garlavel.gallery.tutorials.intro

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.terms.model.UserUISessionStorage

@ActivityScope
open class IntroManager(
    private val userUISessionStorage: UserUISessionStorage,
    private val prefs: Prefs,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : Manager {

    private fun markIntroShown() {
        userUISessionStorage.put(KEY_INTRO_WAS_SHOWN, true)
        if (verticalFeedCriterion.isVerticalFeedEnabled) {
            prefs.putBoolean(
                "pref.vertical.intro.was.shown",
                true
            )
            prefs.remove("pref.intro.was.shown")
        } else {
            prefs.putBoolean(
                "pref.intro.was.shown",
                true
            )
            prefs.remove("pref.vertical.intro.was.shown")
        }
    }

    /**
     * In vertical mode with neither flag stored, the intro is marked first, so the call returns
     * false. If only the classic flag exists, nothing is marked and the missing vertical flag
     * makes it return true.
     */
    open fun needShowIntro(): Boolean {
        if (verticalFeedCriterion.isVerticalFeedEnabled) {
            if (!introWasShown()) {
                markIntroShown()
            }
            return !prefs.getBoolean("pref.vertical.intro.was.shown", false)
        }
        return !prefs.getBoolean("pref.intro.was.shown", false)
    }

    open fun introWasShown(): Boolean {
        return prefs.has("pref.intro.was.shown")
                || prefs.has("pref.vertical.intro.was.shown")
    }

    open fun onIntroShown() {
        markIntroShown()
    }

    companion object {
        private const val KEY_INTRO_WAS_SHOWN = "intro.shown"
    }
}
