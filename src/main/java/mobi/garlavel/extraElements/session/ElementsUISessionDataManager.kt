package mobi.garlavel.extraElements.session

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.session.UISessionDataManager

/**
 * The feed's extra elements belong to one UI session: when it expires they are dropped, so the next
 * session loads them anew; an element whose content turns out empty is dropped at once.
 */
@Singleton
class ElementsUISessionDataManager @Inject constructor(
    private val repository: ExtraElementsRepository
) : UISessionDataManager {

    override fun onSessionExpired(isFromAuth: Boolean) {
        repository.clear()
    }

    fun removeElement(type: String) {
        repository.remove(type)
    }
}
