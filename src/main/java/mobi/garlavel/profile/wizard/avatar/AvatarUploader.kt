/*
 * Turns a picked image URI into the account's new avatar in a single Rx chain. Validation runs on
 * an IO thread, the crop step is observed on the main thread, and then work moves back to IO to
 * build a multipart "photo" part and send it with putAccountPhoto. The chain emits the response's
 * data. Each step is a concatMap, so a later item waits until the previous one has finished.
 */
package mobi.garlavel.profile.wizard.avatar

import android.content.Context
import android.net.Uri
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.extras.utils.Size
import co.`milavia`.bricks.extras.utils.UriUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.profile.wizard.utils.CropUtils
import mobi.garlavel.profile.wizard.utils.ImageFileValidator
import mobi.garlavel.rest.content.UserPhoto
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Makes a picked picture the user's avatar, as CoverUploader does for the cover: the picture is
 * checked (an image under [maxFileSize], between [minAvatarSize] and [maxAvatarSize]), cropped to a
 * square by the user, and sent to the server, which answers the account's new photo.
 */
class AvatarUploader @Inject constructor(
    private val context: Context,
    private val activityResultManager: ActivityResultManager
) {

    private companion object {
        private val minAvatarSize = Size(200, 200)
        private val maxAvatarSize = Size(5000, 5000)
        /**
         * The file-size limit in bytes, derived from 10 MB by InformationUnit.
         */
        private val maxFileSize = InformationUnit.MB.toBytes(10L)
    }

    /**
     * The uri is nullable and goes straight to ImageFileValidator, so handling of null rests with
     * the validator.
     */
    fun upload(uri: Uri?): Observable<UserPhoto> =
        ImageFileValidator.observeImageValidation(context, uri, maxFileSize, minAvatarSize, maxAvatarSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { CropUtils.observeAvatarCrop(context, it, activityResultManager) }
            .observeOn(Schedulers.io())
            .map { cropped ->
                val file = File(cropped.path!!)
                // When UriUtils cannot tell the type, the MIME type falls back to image/jpeg.
                // toMediaTypeOrNull yields null for a malformed type string, which leaves the body
                // without a content type.
                val mime = UriUtils.getMimeType(context, cropped) ?: "image/jpeg"
                MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody(mime.toMediaTypeOrNull()))
            }
            .concatMap { part ->
                GarlaVelRestRequestRx.Account.putAccountPhoto(part)
                    .onErrorResumeNext(Observable.error(Throwable(context.getString(R.string.error_connection_general))))
                    .map { it.data }
            }
}
