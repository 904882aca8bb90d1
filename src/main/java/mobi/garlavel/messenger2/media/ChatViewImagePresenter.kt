package mobi.garlavel.messenger2.media

import javax.inject.Inject

/** The presenter of a chat's picture viewer. */
class ChatViewImagePresenter @Inject constructor()
