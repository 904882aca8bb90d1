/*
 * Activity-scoped bindings for the chat screens: three view models tied to the hosting
 * FragmentActivity, plus an in-app invite notification controller chosen by a criterion. Since the
 * view models come from the activity's ViewModelProvider, every fragment of that activity that
 * asks for one gets the same instance.
 */
package mobi.garlavel.di.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.di.ShareToChatViewModel
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel
import mobi.garlavel.messenger2.notifications.inapp.FakeInAppInviteNotificationsController
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import mobi.garlavel.messenger2.notifications.inapp.RealInAppInviteNotificationsController
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository

@Module
class ChatsActivityModule {
    /**
     * ViewModelProvider returns the view model already in the activity's ViewModelStore if there
     * is one, so the factory lambda runs only on first creation. The instance also outlives
     * configuration changes.
     */
    @Provides
    @ActivityScope
    fun provideCreateChatViewModel(activity: FragmentActivity): CreateChatViewModel =
        ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory {
            CreateChatViewModel()
        }).get(CreateChatViewModel::class.java)

    @Provides
    @ActivityScope
    fun provideShareToChatViewModel(activity: FragmentActivity): ShareToChatViewModel =
        ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory {
            ShareToChatViewModel()
        }).get(ShareToChatViewModel::class.java)

    /**
     * The repository, analytics and backend are captured by the factory lambda, but they are used
     * only when the view model is first created. After a configuration change, the stored view
     * model keeps the dependencies it was first built with.
     */
    @Provides
    @ActivityScope
    fun provideChatUploadViewModel(
        activity: FragmentActivity,
        messagesRepository: ChatMessagesRepository,
        chatAnalyticsManager: ChatAnalyticsManager,
        chatBackendFacade: ChatBackendFacade
    ): UploadFileToChatViewModel = ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory {
        UploadFileToChatViewModel(messagesRepository, chatAnalyticsManager, chatBackendFacade)
    }).get(UploadFileToChatViewModel::class.java)


    @Provides
    @ActivityScope
    fun provideInviteNotificationController(
        chatCriterion: NewChatCriterion,
        realInAppInviteNotificationsController: dagger.Lazy<RealInAppInviteNotificationsController>
    ): InAppInviteNotificationsController {
        // The criterion is read once per activity scope. The real controller is built through Lazy
        // only when invite notifications are enabled, and the fake otherwise.
        return if (chatCriterion.isInAppInviteNotificationsEnabled()) {
            realInAppInviteNotificationsController.get()
        } else {
            FakeInAppInviteNotificationsController()
        }
    }
}
