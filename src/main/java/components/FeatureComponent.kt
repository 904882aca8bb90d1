package components

import androidx.fragment.app.Fragment

/**
 * The graph a feature shown over this fragment is made under: the graph of the screen that holds
 * it ([component.parentComponent]). Null for no fragment or one not held by the app's screens.
 */
val Fragment?.featureComponent: Any?
    get() = this?.takeIf { it.activity is mobi.garlavel.app.GarlaVelActivity }?.let { component.parentComponent(it) }
