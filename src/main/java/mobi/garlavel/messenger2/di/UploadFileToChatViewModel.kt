package mobi.garlavel.messenger2.di

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the files the user sends to chats and sends their messages; it outlives the chat screen
 * (kept by the activity), so an upload goes on while the user looks elsewhere. Each upload's state
 * comes out of [observeUploads]: 1 uploading, 0 sent, 2 failed.
 */
class UploadFileToChatViewModel(
    private val messagesRepository: ChatMessagesRepository,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val chatBackendFacade: ChatBackendFacade
) : ViewModel() {

    data class UploadStatus(val chatName: String, val messageId: String, val status: Int, val errorMessage: String? = null)

    private val uploads = PublishSubject.create<UploadStatus>().toSerialized()
    private val uploading = ConcurrentHashMap.newKeySet<String>()
    private val attachedChats = ConcurrentHashMap.newKeySet<String>()

    fun attach(chatName: String) {
        attachedChats.add(chatName)
    }

    fun detach(chatName: String) {
        attachedChats.remove(chatName)
    }

    fun observeUploads(): Observable<UploadStatus> = uploads

    fun getUploadingMessageIds(): Set<String> = HashSet(uploading)

    /**
     * Uploads the file and sends it to the chat as a media message (its payload carries the local
     * id); the kept local message becomes the sent one's or is marked failed.
     */
    fun upload(resolver: ContentResolver, localId: String, chatName: String, chatType: Int, uri: Uri, startTimeMillis: Long): Observable<ChatMessage> {
        val type = resolver.getType(uri) ?: "application/octet-stream"
        return Observable.fromCallable {
            val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
            MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "file", bytes.toRequestBody(type.toMediaTypeOrNull()))
        }
            .doOnSubscribe {
                uploading.add(localId)
                uploads.onNext(UploadStatus(chatName, localId, 1))
            }
            .flatMap { part -> GarlaVelRestRequestRx.Chats.uploadFile(part) }
            .flatMap { file ->
                chatBackendFacade.sendMessage(chatName, ChatMessage.TYPE_MEDIA, null, mapOf("localId" to localId),
                    listOf(mapOf("url" to file.url, "type" to type)))
            }
            .flatMap { message ->
                messagesRepository.deleteMessage(localId).andThen(messagesRepository.saveMessage(message, chatName))
                    .andThen(Observable.just(message))
            }
            .subscribeOn(Schedulers.io())
            .doOnNext {
                chatAnalyticsManager.trackMessageSent(chatName, chatType, "media", System.currentTimeMillis() - startTimeMillis)
                uploads.onNext(UploadStatus(chatName, localId, 0))
            }
            .doOnError { error ->
                uploads.onNext(UploadStatus(chatName, localId, 2, error.message))
            }
            .doFinally { uploading.remove(localId) }
    }
}
