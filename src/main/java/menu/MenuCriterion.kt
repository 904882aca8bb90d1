package menu

import javax.inject.Inject

/**
 * Whether the menu feature module is in this build: its experiments are initialised at start
 * (AfterExperimentsStartup). This build has no such module; the menu is the app's own MenuActivity.
 */
class MenuCriterion @Inject constructor() {

    val isAvailable: Boolean = false
}
