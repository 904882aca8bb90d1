package mobi.garlavel.studio.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel

@Module
object StudioModule {

    /** The studio screen's own sign-in state, kept while the screen is made again. */
    @JvmStatic
    @Provides
    fun provideStudioAuthViewModel(activity: AppCompatActivity): StudioAuthViewModel =
        ViewModelProvider(activity).get(StudioAuthViewModel::class.java)

    /** The description of the content being published, the screen's own. */
    @JvmStatic
    @Provides
    fun provideContentDescriptionViewModel(activity: AppCompatActivity): ContentDescriptionViewModel =
        ViewModelProvider(activity).get(ContentDescriptionViewModel::class.java)
}
