/*
 * Lists what the chat creation graph may take from its parent. Dagger builds the screen's objects
 * from these getters, the bound activity and @Inject constructors, so any type that can be built
 * none of these ways must get a getter here.
 */
package mobi.garlavel.messenger2.ui.createchat.di

import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.social.auth.AuthSessionManager

/** What the chat creation's graph takes from the activity's. */
interface CreateChatDependencies {
    fun getRegionManager(): RegionManager
    fun getChatSocketClient(): ChatSocketClient
    fun getChatConnectionManager(): ChatConnectionManager
    fun getGson(): Gson
    fun getRootNavigationController(): RootNavigationController
    fun getAuthSessionManager(): AuthSessionManager
    fun getChatListManager(): ChatListManager
    /**
     * Feeds the check that shows or hides the open chat button.
     */
    fun getOpenChatEnabledCriterion(): OpenChatEnabledCriterion
    fun getKeyboardController(): KeyboardController
    fun getChatScreenNavigator(): ChatScreenNavigator
    fun getChatDialogsCreator(): ChatDialogsCreator
    fun getChatAnalyticsManager(): ChatAnalyticsManager
    fun getOpenChatAnnouncementCriterion(): OpenChatAnnouncementCriterion
}
