/*
 * Lists the objects that the group chat creation graph takes from an outer graph.
 * CreateGroupChatComponent declares this interface as a component dependency, so Dagger resolves
 * each of these types by calling the matching getter on the instance passed to the component's
 * factory. The objects come from that instance, so their lifetime and sharing follow the outer
 * graph, not this fragment-scoped one.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup.di

import android.content.Context
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator

/** What the group chat creation's graph takes from the activity's. */
interface CreateGroupChatDependencies {
    /**
     * Dagger matches these provision methods by return type, not by name, so two getters returning
     * the same type here would be a duplicate binding.
     */
    fun getContext(): Context
    fun getRegionManager(): RegionManager
    fun getChatSocketClient(): ChatSocketClient
    fun getChatConnectionManager(): ChatConnectionManager
    fun getGson(): Gson
    fun getCreateChatViewModel(): CreateChatViewModel
    fun getKeyboardController(): KeyboardController
    fun getChatDialogsCreator(): ChatDialogsCreator
    fun getChatEntityDao(): ChatEntityDao
    fun getChatMessagesEntityDao(): ChatMessagesEntityDao
    fun getRxActivityResultManager(): RxActivityResultManager
    fun getChatUpdatesProvider(): ChatUpdatesProvider
    fun getNewMessengerNavigator(): NewMessengerNavigator
    fun getProgressDialogController(): ProgressDialogController
    fun getRootNavigationController(): RootNavigationController
}
