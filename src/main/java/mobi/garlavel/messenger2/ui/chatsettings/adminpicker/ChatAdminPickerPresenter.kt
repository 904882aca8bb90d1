package mobi.garlavel.messenger2.ui.chatsettings.adminpicker

import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPaginationController
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator

/** The presenter of the chat settings' admin picker (constructor of its checked-in factory; no screen opens the picker). */
class ChatAdminPickerPresenter @Inject constructor(
    private val membersPaginationController: ChatMembersPaginationController,
    private val connectionManager: ChatConnectionManager,
    private val dialogsCreator: ChatDialogsCreator,
    private val rootNavigationController: RootNavigationController,
    private val backendFacade: ChatBackendFacade,
    private val chatsRepository: ChatsRepository,
    private val updatesProvider: ChatUpdatesProvider,
    private val analyticsManager: ChatAnalyticsManager,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val bannerAnimationConfig: DoubleNativeBannerAnimationConfig
)
