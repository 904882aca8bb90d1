/*
 * Fragment-scoped Dagger graph for the members screen: the factory takes the activity graph's
 * exports through ChatMembersDependencies and binds the AppCompatActivity, and inject fills the
 * fields of ChatMembersFragment.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment

/** The graph of a chat's members screen, on the activity graph's [ChatMembersDependencies]. */
@FragmentScope
@Component(dependencies = [ChatMembersDependencies::class])
interface ChatMembersComponent {

    fun inject(target: ChatMembersFragment)

    @Component.Factory
    interface Factory {
        fun create(dependencies: ChatMembersDependencies, @BindsInstance activity: AppCompatActivity): ChatMembersComponent
    }
}
