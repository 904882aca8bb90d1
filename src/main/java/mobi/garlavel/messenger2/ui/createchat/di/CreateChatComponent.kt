/*
 * Fragment-scoped Dagger graph for the chat creation screen, built from CreateChatDependencies
 * with the activity bound as an instance, and used to inject CreateChatFragment.
 */
package mobi.garlavel.messenger2.ui.createchat.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment

/** The graph of the chat creation screen, on the activity graph's [CreateChatDependencies]. */
@FragmentScope
@Component(dependencies = [CreateChatDependencies::class])
interface CreateChatComponent {

    fun inject(fragment: CreateChatFragment)

    @Component.Factory
    interface Factory {
        fun create(dependencies: CreateChatDependencies, @BindsInstance activity: AppCompatActivity): CreateChatComponent
    }
}
