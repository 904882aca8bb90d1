package mobi.garlavel.studio.di

import mobi.garlavel.studio.v2.pick.storage.main.StudioStorageFragment

/** The graph of a screen of the studio (the fragment graph's studioGraph), which injects it. */
interface StudioComponent {
    fun inject(fragment: StudioStorageFragment)
}
