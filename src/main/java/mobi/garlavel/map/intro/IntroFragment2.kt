package mobi.garlavel.map.intro

import androidx.fragment.app.Fragment
import mobi.garlavel.R

/** Page 2 of the map's intro: the people near you. */
class IntroFragment2 : Fragment(R.layout.fragment_maps_intro_2)
