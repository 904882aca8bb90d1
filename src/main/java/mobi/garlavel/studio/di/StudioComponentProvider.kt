package mobi.garlavel.studio.di

import androidx.fragment.app.Fragment

/** The studio's screen, which gives each of its fragments a studio graph. */
interface StudioComponentProvider {
    fun provideStudioComponent(fragment: Fragment): StudioComponent
}
