package mobi.garlavel.map.intro

import androidx.fragment.app.Fragment
import mobi.garlavel.R

/** Page 3 of the map's intro: being on the map without a name. */
class IntroFragment3 : Fragment(R.layout.fragment_maps_intro_3)
