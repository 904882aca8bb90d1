package mobi.garlavel.map.intro

import androidx.fragment.app.Fragment
import mobi.garlavel.R

/** Page 1 of the map's intro: the posts near you. */
class IntroFragment1 : Fragment(R.layout.fragment_maps_intro_1)
