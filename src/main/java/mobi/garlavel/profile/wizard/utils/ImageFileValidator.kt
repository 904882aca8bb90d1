/*
 * Checks that an image URI is readable and within file-size and pixel-dimension limits, emitting
 * the URI once on success or failing with an IllegalArgumentException whose message is a localized
 * dialog string. observeImageValidation returns an immediate error for a null URI and otherwise
 * defers validateImage until subscription, where the checks stop at the first failure.
 * getImageSize reads only the image bounds.
 */
package mobi.garlavel.profile.wizard.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.StringRes
import co.`milavia`.bricks.extras.utils.Size
import co.`milavia`.bricks.extras.utils.UriUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import mobi.garlavel.R
import mobi.garlavel.storage.FileExtensions

object ImageFileValidator {

    /**
     * Checks run in order: path resolution, byte size, minimum dimensions, maximum dimensions.
     * With checkImageSize false both dimension checks are skipped, but the byte-size limit still
     * applies.
     */
    private fun validateImage(context: Context, fileUri: Uri, maxFileSize: Long, minSize: Size, checkImageSize: Boolean, maxSize: Size, emitter: ObservableEmitter<Uri>) {
        val imagePath = UriUtils.getFilePath(context, fileUri)
        if (imagePath == null) {
            // tryOnError delivers the error only while the subscriber is still attached, so a
            // disposed stream does not pass it to the global RxJava error handler.
            emitter.tryOnError(
                createError(
                    context,
                    R.string.profile_wizard_error_dialog_get_image_error
                )
            )
            return
        }

        val fileSize = FileExtensions.getFileSize(context, fileUri)
        if (fileSize > maxFileSize) {
            emitter.tryOnError(
                createError(
                    context,
                    R.string.profile_wizard_error_dialog_big_file_size_error
                )
            )
            return
        }

        val imageSize = getImageSize(context, fileUri)
        // For example, with minSize 200x200 an image of 150x400 fails here because its width is
        // too small, even though its height exceeds the minimum.
        if (imageSize.width < minSize.width || imageSize.height < minSize.height) {
            if (checkImageSize) {
                emitter.tryOnError(
                    createError(
                        context,
                        R.string.profile_wizard_error_dialog_small_size_error
                    )
                )
                return
            }
        }

        if (imageSize.width > (maxSize.width) || imageSize.height > (maxSize.height)) {
            if (checkImageSize) {
                emitter.tryOnError(
                    createError(
                        context,
                        R.string.profile_wizard_error_dialog_big_size_error
                    )
                )
                return
            }
        }

        emitter.onNext(fileUri)
        emitter.onComplete()
    }

    private fun createError(context: Context, @StringRes errorRes: Int): Throwable {
        return IllegalArgumentException(context.getString(errorRes))
    }

    fun getImageSize(context: Context, uri: Uri): Size {
        val options = BitmapFactory.Options()
        // Only the header is decoded, so no pixel memory is allocated; if decoding fails,
        // BitmapFactory sets outWidth and outHeight to -1, which the minimum check then treats as
        // too small.
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri).use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }
        return Size(options.outWidth, options.outHeight)
    }

    fun observeImageValidation(
        context: Context,
        uri: Uri?,
        maxFileSize: Long,
        minSize: Size,
        maxSize: Size,
        checkImageSize: Boolean = true
    ): Observable<Uri> {
        return if (uri == null) {
            Observable.error(
                createError(
                    context,
                    R.string.profile_wizard_error_dialog_get_image_error
                )
            )
        } else {
            Observable.create { emitter ->
                validateImage(
                    context,
                    uri,
                    maxFileSize,
                    minSize,
                    checkImageSize,
                    maxSize,
                    emitter
                )
            }
        }
    }
}
