package ng

import androidx.fragment.app.Fragment
import mobi.garlavel.navigation.NavigationFragment
import ru.terrakok.cicerone.Router

/** The router of the flow that shows this screen (the nearest [NavigationFragment] holding it). */
fun Fragment.screen(): Router =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<NavigationFragment>().first().router
