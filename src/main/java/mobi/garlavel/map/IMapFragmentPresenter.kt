package mobi.garlavel.map

import mobi.garlavel.arch.view.Presenter

/** Runs the map section's view (GarlaVelMapFragment) while it lives. */
interface IMapFragmentPresenter : Presenter
