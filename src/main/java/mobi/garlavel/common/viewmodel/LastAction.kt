/*
 * Each subclass is one replayable action carrying just its own data; @Parcelize makes every one
 * Parcelable, so LastActionViewModel can store it in its SavedStateHandle and read it back.
 */
package mobi.garlavel.common.viewmodel

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user action that a screen replays after the captcha that interrupted it is passed.
 */
sealed class LastAction : Parcelable

/**
 * LastActionViewModel's getter returns this when the saved state holds no action, so readers never
 * get null.
 */
@Parcelize
object None : LastAction()

@Parcelize
object SmileAction : LastAction()

@Parcelize
object UnSmileAction : LastAction()

@Parcelize
data class AbuseAction(val abuseItemId: String, val abuseReason: Int) : LastAction()

@Parcelize
data class GifUploadingAction(val bundle: Bundle) : LastAction()

@Parcelize
data class VideoUploadingAction(val bundle: Bundle) : LastAction()

@Parcelize
data class NewSmileAction(val contentId: String) : LastAction()

@Parcelize
data class NewUnSmileAction(val contentId: String) : LastAction()

@Parcelize
data class SendPhoneAction(val phone: String, val errorMessage: String?) : LastAction()
