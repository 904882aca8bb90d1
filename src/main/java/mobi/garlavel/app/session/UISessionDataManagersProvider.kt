package mobi.garlavel.app.session

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.terms.model.UserUISessionDataManager
import mobi.garlavel.terms.model.UserUISessionStorage

/**
 * The managers that UISessionManager tells of a session's end and the next one's start: the extra
 * elements, the ad on start (made on its first use) and the session's popup flags and values.
 */
class UISessionDataManagersProvider @Inject constructor(
    elementsSessionDataManager: ElementsUISessionDataManager,
    userSessionStorage: UserUISessionStorage,
    adOnStartProvider: Lazy<AdOnStartManager>,
    userSessionDataManager: UserUISessionDataManager,
) {

    val managers: List<UISessionDataManager> = listOf(
        elementsSessionDataManager,
        object : UISessionDataManager {
            override fun onSessionExpired(isFromAuth: Boolean) = adOnStartProvider.get().onSessionExpired(isFromAuth)
            override fun onSessionStarted(isFromAuth: Boolean) = adOnStartProvider.get().onSessionStarted(isFromAuth)
        },
        object : UISessionDataManager {
            override fun onSessionExpired(isFromAuth: Boolean) {
                userSessionStorage.clear()
                userSessionDataManager.onSessionExpired()
            }
        },
    )
}
