package mobi.garlavel.messenger2.media

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel
import mobi.garlavel.messenger2.models.ChatMessage

/**
 * The chat screen's media: picks a file to send ([pickMedia], the picked one comes out of
 * [observeMediaPicked]), uploads it through the activity's upload model and opens a message's
 * picture or video full screen.
 */
class ChatMediaController @Inject constructor(
    private val context: Context,
    private val activityResultManager: RxActivityResultManager,
    private val navigationController: RootNavigationController,
    private val uploadViewModel: UploadFileToChatViewModel,
    private val mediaRotator: ChatMediaRotator,
    private val messengerNavigator: NewMessengerNavigator
) {

    private val picked = PublishSubject.create<MediaUploadData>()
    private var results: Disposable? = null

    fun attach() {
        results = activityResultManager.observeOkResult(PICK_MEDIA_REQUEST)
            .subscribe { result -> result.data?.data?.let { picked.onNext(mediaRotator.toUploadData(it)) } }
    }

    fun detach() {
        results?.dispose()
        results = null
    }

    fun pickMedia() {
        messengerNavigator.openPickMediaActivity(PICK_MEDIA_REQUEST)
    }

    fun observeMediaPicked(): Observable<MediaUploadData> = picked

    fun uploadMedia(localId: String, chatName: String, chatType: Int, uri: android.net.Uri, startTimeMillis: Long): Observable<ChatMessage> =
        uploadViewModel.upload(context.contentResolver, localId, chatName, chatType, uri, startTimeMillis)

    fun observeUploads(): Observable<UploadFileToChatViewModel.UploadStatus> = uploadViewModel.observeUploads()

    fun getUploadingMessageIds(): Set<String> = uploadViewModel.getUploadingMessageIds()

    /** Opens the file full screen: a video in the video preview, anything else as a picture. */
    fun openMedia(url: String?, type: String?, localUri: String? = null) {
        val source = localUri ?: url ?: return
        val args = Bundle().apply { putString(PreviewImagePresenter.ARG_URL, source) }
        val screen = if (type?.startsWith("video") == true) "ChatPreviewVideoFragment" else "ChatPreviewImageFragment"
        navigationController.addScreen(screen, args, false)
    }

    companion object {
        const val PICK_MEDIA_REQUEST = 3011
    }
}
