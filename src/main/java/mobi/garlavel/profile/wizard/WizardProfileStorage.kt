/*
 * Holds the signed-in user's profile as LiveData for the wizard and writes edits back through the
 * auth session. On creation it posts the session's converted user info and registers a callback
 * that reposts every profile update. onCleared unregisters that callback and posts null. The
 * update methods change the current User in place and hand it to setUser. Observers are notified
 * only when the session calls back with a profile.
 */
package mobi.garlavel.profile.wizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.profile.wizard.utils.UserInfoUtils
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserPhoto
import mobi.garlavel.social.auth.AuthSessionBase
import mobi.garlavel.social.auth.AuthSessionManager

class WizardProfileStorage(private val authSessionManager: AuthSessionManager) : ViewModel() {

    private val _userData: MutableLiveData<User> = MutableLiveData()
    val userData: LiveData<User> get() = _userData

    private val authCallback = object : AuthSessionBase.AuthSessionCallback {
        override fun onProfileInfoUpdate(profile: User?) {
            _userData.postValue(profile)
        }
    }

    init {
        val userInfo = authSessionManager.authSession.userInfo
        // postValue delivers on a later main-thread pass, so value stays null until then and the
        // update methods skip their work in that window.
        _userData.postValue(UserInfoUtils.covertTo(userInfo))
        authSessionManager.authSession.addCallback(authCallback)
    }

    override fun onCleared() {
        authSessionManager.authSession.removeCallback(authCallback)
        _userData.postValue(null)
        super.onCleared()
    }

    fun finishAccountSetup() {
        // Each update is a no-op while no user is held.
        _userData.value?.let {
            it.needAccountSetup = false
            setUser(it)
        }
    }

    fun updateAbout(about: String?, sex: String?, birthDate: String?) {
        _userData.value?.let {
            it.about = about
            it.sex = sex
            it.birth_date = birthDate
            setUser(it)
        }
    }

    fun updateCover(cover: UploadedCover) {
        _userData.value?.let {
            it.cover_url = cover.url
            it.cover_bg_color = cover.bg_color
            setUser(it)
        }
    }

    fun updatePhoto(photo: UserPhoto) {
        _userData.value?.let {
            it.photo = photo
            setUser(it)
        }
    }

    private fun setUser(user: User) {
        // No postValue here; the change shows in userData only through authCallback.
        authSessionManager.authSession.setUserInfo(user)
    }

}
