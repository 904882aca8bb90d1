/*
 * Dagger component for the group chat creation screen. Its factory takes the outer graph's
 * exported dependencies and the hosting activity, and the resulting graph injects
 * CreateGroupChatFragment.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment

/** The graph of the group chat creation screen, on the activity graph's [CreateGroupChatDependencies]. */
@FragmentScope
@Component(dependencies = [CreateGroupChatDependencies::class])
interface CreateGroupChatComponent {

    fun inject(fragment: CreateGroupChatFragment)

    @Component.Factory
    interface Factory {
        // The activity is bound as an instance, so anything in this graph can ask for
        // AppCompatActivity.
        fun create(dependencies: CreateGroupChatDependencies, @BindsInstance activity: AppCompatActivity): CreateGroupChatComponent
    }
}
