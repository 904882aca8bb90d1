package component

import androidx.fragment.app.Fragment
import mobi.garlavel.app.GarlaVelActivity

/** The graph of the screen that holds the fragment, which its feature graph is made under. */
fun parentComponent(fragment: Fragment): Any =
    (fragment.requireActivity() as GarlaVelActivity).activityComponent
