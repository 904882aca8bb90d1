/*
 * Turns a chosen image into the user's uploaded cover as one Rx chain. A remote image is
 * downloaded through Glide into a local file that is always labelled image/jpg. A local image is
 * checked on an IO thread, cropped on the main thread and then labelled with the cropped file's
 * detected MIME type. Both branches end with a (Uri, MIME) pair, which becomes a multipart part
 * named "cover" and is sent by the account cover request, and the response's data is emitted.
 */
package mobi.garlavel.profile.wizard.cover

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.extras.utils.Size
import co.`milavia`.bricks.extras.utils.UriUtils
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.profile.wizard.utils.CropUtils
import mobi.garlavel.profile.wizard.utils.ImageFileValidator
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The fragment is only used as Glide's lifecycle owner for downloads, and activityResultManager is
 * only passed to the crop step.
 */
class CoverUploader @Inject constructor(
        private val context: Context,
        private val fragment: Fragment,
        private val activityResultManager: ActivityResultManager) {

    /**
     * These limits reach only ImageFileValidator, so a downloaded image skips the size and
     * resolution checks.
     */
    private companion object {
        private val minCoverSize = Size(1000, 500)
        private val maxCoverSize = Size(5000, 5000)
        private val maxFileSize = InformationUnit.MB.toBytes(10L)
    }

    /**
     * Obtains a local file from [uri] (downloading it first if [needDownloadFile]) and uploads it as the user's cover.
     * Without downloading, the local file is:
     *  1. validated to be an image under [maxFileSize]
     *  2. validated to have resolution between [minCoverSize] and [maxCoverSize]
     *  3. cropped by the user
     * After this it is sent to the server, which returns the uploaded cover.
     */
    fun upload(uri: Uri?, needDownloadFile: Boolean = false): Observable<UploadedCover> {
        // The download branch also skips cropping, and its MIME type comes from toUriPair, not
        // from the file.
        return if (needDownloadFile) {
            // If URL, then download file first
            downloadFile(uri)
                    .subscribeOn(Schedulers.io())
                    .map(::toUriPair)
        } else {
            // The main-thread switch comes before cropCover, which is handed the activity result
            // manager. concatMap then handles each item in order, one at a time.
            ImageFileValidator.observeImageValidation(context, uri, maxFileSize, minCoverSize, maxCoverSize).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(::cropCover)
        }
                .concatMap(::createFilePartFromPair)
                .concatMap(::uploadCover)
    }

    /**
     * create defers the file access until subscription, so it runs on the IO scheduler chosen in
     * createFilePartFromPair.
     */
    private fun createFilePart(uri: Uri, mime: String) =
            Observable.create<MultipartBody.Part> { writeFilePart(uri, mime, it) }

    private fun writeFilePart(uri: Uri, mime: String, emitter: ObservableEmitter<MultipartBody.Part>) {
        // The part is read straight from the URI's path on disk, so the URI must be a file URI.
        val file = File(uri.path)
        val requestFile = file.asRequestBody(mime.toMediaTypeOrNull())
        // "cover" is the form field name the request sends, and the file's own name travels as the
        // filename.
        val filePart = MultipartBody.Part.createFormData("cover", file.name, requestFile)
        emitter.onNext(filePart)
        emitter.onComplete()
    }

    private fun toUriPair(file: File): Pair<Uri, String> {
        return Uri.fromFile(file) to "image/jpg"
    }

    private fun cropCover(validUri: Uri): ObservableSource<Pair<Uri, String>> {
        return CropUtils.observeCoverCrop(context, validUri, activityResultManager).map(::withMimeType)
    }

    private fun withMimeType(uri: Uri): Pair<Uri, String> {
        // The !! throws if no MIME type is found, and inside map that becomes an onError of the
        // whole chain.
        val mimeType = UriUtils.getMimeType(context, uri)!!
        return uri to mimeType
    }

    private fun createFilePartFromPair(pair: Pair<Uri, String>): ObservableSource<MultipartBody.Part> {
        return createFilePart(pair.first, pair.second)
                .subscribeOn(Schedulers.io())
    }

    private fun uploadCover(filePart: MultipartBody.Part): ObservableSource<UploadedCover> {
        return GarlaVelRestRequestRx.Account.putAccountCover(filePart)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.error(Throwable(context.getString(R.string.error_connection_general))))
                .map(::extractCover)
    }

    private fun extractCover(response: RestResponse<UploadedCover>): UploadedCover {
        return response.data
    }

    private fun downloadFile(uri: Uri?): Observable<File> {
        // A null URI fails at once with the localized image error, and Glide is never called.
        return if (uri == null) {
            Observable.error(Throwable(context.getString(R.string.profile_wizard_error_dialog_get_image_error)))
        } else {
            // submit().get() blocks until the download ends, which is why upload subscribes this
            // on Schedulers.io().
            Observable.create<File> { downloadImageToFile(uri, it) }
        }
    }

    private fun downloadImageToFile(uri: Uri, emitter: ObservableEmitter<File>) {
        val file: File
        try {
            file = Glide.with(fragment)
                    .download(uri)
                    .submit().get()
        } catch (ex: Throwable) {
            // tryOnError does not raise an undeliverable error if the subscriber already disposed.
            // The return keeps onNext from running after a failure.
            emitter.tryOnError(ex)
            return
        }
        emitter.onNext(file)
        emitter.onComplete()
    }

}
