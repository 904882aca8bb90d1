/*
 * Reads the picked image through the content resolver, wraps it as a multipart "file" part,
 * uploads it through the REST chats client and emits the url that comes back.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads a chat's cover picture (the cropped file) to the chats' files; gives its url. */
class ChatAvatarUploader(private val context: Context) {

    fun upload(uri: Uri): Observable<String> = Observable.fromCallable {
        // A type the resolver can't tell defaults to image/jpeg; a uri with no last segment is
        // named cover.jpg.
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        // Runs inside fromCallable, so a null stream or a read failure arrives as the observable's
        // error. The whole file is read into memory.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "cover.jpg", bytes.toRequestBody(type.toMediaTypeOrNull()))
    }
        .flatMap { part -> GarlaVelRestRequestRx.Chats.uploadFile(part) }
        .map { it.url }
}
