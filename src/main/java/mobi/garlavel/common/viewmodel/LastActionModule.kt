package mobi.garlavel.common.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class LastActionModule {

    /**
     * One view model per activity, made by the activity's saved-state factory.
     */
    @Provides
    fun provideLastActionViewModel(activity: FragmentActivity): LastActionViewModel =
        ViewModelProvider(activity).get(LastActionViewModel::class.java)
}
