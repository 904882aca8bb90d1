/*
 * Provides the chat screen's view model per fragment, stored in that fragment's own ViewModelStore
 * rather than the activity's.
 */
package mobi.garlavel.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.di.ChatScreenViewModel

@Module
class ChatsFragmentModule {

    /**
     * Keyed to the fragment, so each chat screen fragment gets its own ChatScreenViewModel, which
     * survives that fragment's configuration changes.
     */
    @Provides
    @FragmentScope
    fun provideChatScreenViewModel(fragment: Fragment): ChatScreenViewModel =
        ViewModelProvider(fragment, ViewModelHelper.ProviderBaseFactory { ChatScreenViewModel() }).get(ChatScreenViewModel::class.java)
}
