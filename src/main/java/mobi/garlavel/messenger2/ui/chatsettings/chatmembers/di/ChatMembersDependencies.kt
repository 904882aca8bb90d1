/*
 * Lists what the members screen's graph may take from its parent. Dagger builds the screen's
 * objects from these getters, the bound activity and @Inject constructors, so a new constructor
 * parameter whose type none of these can supply needs a getter added here.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di

import com.google.gson.Gson
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator

/** What the chat members' graph takes from the activity's. */
interface ChatMembersDependencies {
    fun getChatSocketClient(): ChatSocketClient
    fun getRegionManager(): RegionManager
    fun getChatConnectionManager(): ChatConnectionManager
    fun getGson(): Gson
    fun getFragmentNavigator(): FragmentNavigator
    fun getChatDialogsCreator(): ChatDialogsCreator
    fun getChatListManager(): ChatListManager
    fun getChatAnalyticsManager(): ChatAnalyticsManager
    fun getNewMessengerNavigator(): NewMessengerNavigator
    /**
     * Supplies the banner config whose bottom padding the members list applies.
     */
    fun getBannerAnimationConfig(): DoubleNativeBannerAnimationConfig
}
