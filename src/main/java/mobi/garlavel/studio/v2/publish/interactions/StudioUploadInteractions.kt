/*
 * Turns a finished studio item into a publication. uploadContent records an analytics event,
 * generates a publication id and routes by MIME type to a GIF, image or video path. The image path
 * uploads the file through a REST call and, once a task with an id comes back, starts
 * PublishService for that task; the GIF and video paths resolve the content and optional caption
 * URIs to local file paths and hand them to PublishGifService or PublishVideoService. Each
 * successful path registers the id with PublicationManager before starting its service and emits
 * that id, while FAILED_PUBLISH_ID marks an unsupported type or a missing task id.
 * navigateToMonoGalleryUploadProgress takes such an id, opens the gallery and finishes the current
 * activity.
 */
package mobi.garlavel.studio.v2.publish.interactions

import android.content.Intent
import android.net.Uri
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.FileNotFoundException
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.rest.content.TaskInfo
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.publish.PublicationManager
import mobi.garlavel.studio.publish.PublishGifService
import mobi.garlavel.studio.publish.PublishService
import mobi.garlavel.studio.publish.PublishVideoService
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.main.model.StudioPublishContent

class StudioUploadInteractions @Inject constructor(
    private val activity: AppCompatActivity,
    private val publicationManager: PublicationManager,
    private val studioAnalyticsManager: StudioAnalyticsManager,
) : Interactions {

    /**
     * Analytics tracking and id generation run eagerly on the calling thread, before anything
     * subscribes to the returned Observable, so they happen even if it is never subscribed.
     */
    @WorkerThread
    @Throws(FileNotFoundException::class)
    fun uploadContent(studioPublishContent: StudioPublishContent): Observable<Long> {
        val content = studioPublishContent.content
        val mimeType = content.mimeType

        val typeForAnalytics = StudioAnalyticsManager.mapTypeForAnalytics(mimeType)
        // Sorting by id makes the analytics string independent of selection order: categories 7
        // "Art" and 3 "Pets" always give "Pets, Art", using joinToString's default ", " separator.
        val categories = studioPublishContent.categories.sortedBy { it.id }.joinToString { it.label }
        studioAnalyticsManager.trackStudioDoneTapped(typeForAnalytics, categories, content.id, content.source)

        val publicationId = publicationManager.generatePublicationId()
        // Only the image path takes this flag; the GIF and video paths pass the scheduled time
        // itself to their services.
        val isDelayedContent = studioPublishContent.scheduledPostDateTimeSec != null

        // GIF is tested before image, so a type accepted by both isGif and isImage takes the GIF
        // path.
        return when {
            MimeTypeUtils.isGif(mimeType) -> uploadGif(studioPublishContent, publicationId)
            MimeTypeUtils.isImage(mimeType) -> uploadImage(studioPublishContent, publicationId, isDelayedContent)
            MimeTypeUtils.isVideo(mimeType) -> uploadVideo(studioPublishContent, publicationId)
            else -> Observable.just(FAILED_PUBLISH_ID)
        }
    }

    @MainThread
    fun navigateToMonoGalleryUploadProgress(publicationId: Long, isDelayedContent: Boolean): Observable<Unit> {
        // fromCallable defers starting the gallery and finishing this activity until subscription,
        // which must happen on the main thread.
        return Observable.fromCallable {
            // Only isDelayedContent and publicationId come from the caller; the other positional
            // arguments are fixed.
            val monoIntentInfo = MonoGalleryIntentInfo(
                null,
                null,
                null,
                2,
                null,
                isDelayedContent,
                false,
                -1,
                -1,
                false,
                emptyList(),
                publicationId
            )
            activity.startActivity(Navigator.navigateToMonoGallery(activity, monoIntentInfo))
            // Finishing after startActivity removes the studio screen from the back stack once the
            // gallery opens.
            activity.finish()
        }
    }

    @WorkerThread
    private fun uploadImage(studioPublishContent: StudioPublishContent, publicationId: Long, isDelayedContent: Boolean): Observable<Long> {
        val fileResult = UriUtils.calculateFileInfo(activity, studioPublishContent.content.uri)
        // A missing file throws here, synchronously inside uploadContent and before any Observable
        // exists, which is why uploadContent declares FileNotFoundException.
        val file = fileResult?.file ?: throw FileNotFoundException()
        return GarlaVelRestRequestRx.Studio
            .uploadImageRx(
                studioPublishContent.tags,
                studioPublishContent.scheduledPostDateTimeSec,
                studioPublishContent.content.mimeType,
                file,
                studioPublishContent.isForSubscribersOnly,
                studioPublishContent.location
            )
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                val taskInfo = it.data
                // A response without a task id is mapped to FAILED_PUBLISH_ID rather than to an
                // error, so subscribers must check the emitted value.
                if (taskInfo?.id != null) {
                    startPublishTask(taskInfo, studioPublishContent, publicationId, isDelayedContent)
                } else {
                    Observable.just(FAILED_PUBLISH_ID)
                }
            }
    }

    @WorkerThread
    private fun uploadGif(studioPublishContent: StudioPublishContent, publicationId: Long): Observable<Long> {
        // resolveFilePath is deferred, so an unresolvable URI reaches subscribers as onError
        // instead of being thrown here.
        val contentFilePath = resolveFilePath(studioPublishContent.content.uri)
        val captionFilePath = studioPublishContent.content.caption?.captionUri?.let {
            resolveFilePath(it)
        } ?: Observable.just("")

        return Observable.combineLatest(contentFilePath, captionFilePath) { content, caption ->
            content to caption
        }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { pair ->
                val (contentFilePath, captionFilePath) = pair
                val filePath = contentFilePath
                // The empty path is turned back into null, so the service receives a null caption
                // filename when there is no caption.
                val captionFilePathFiltered = captionFilePath.takeIf { captionFilePath.isNotEmpty() }
                startGifPublish(studioPublishContent, filePath, captionFilePathFiltered, publicationId)
            }
    }

    /**
     * Same flow as uploadGif; the differences lie only in the extras set by startVideoPublish.
     */
    @WorkerThread
    private fun uploadVideo(studioPublishContent: StudioPublishContent, publicationId: Long): Observable<Long> {
        val contentFilePath = resolveFilePath(studioPublishContent.content.uri)
        val captionFilePath = studioPublishContent.content.caption?.captionUri?.let {
            resolveFilePath(it)
        } ?: Observable.just("")

        return Observable.combineLatest(contentFilePath, captionFilePath) { content, caption ->
            content to caption
        }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { pair ->
                val (contentFilePath, captionFilePath) = pair
                val filePath = contentFilePath
                val captionFilePathFiltered = captionFilePath.takeIf { captionFilePath.isNotEmpty() }
                startVideoPublish(studioPublishContent, filePath, captionFilePathFiltered, publicationId)
            }
    }

    @WorkerThread
    private fun resolveFilePath(uri: Uri) = Observable.fromCallable {
        val captionFileResult = UriUtils.calculateFileInfo(activity, uri)
        captionFileResult?.file?.absolutePath ?: throw FileNotFoundException()
    }

    @MainThread
    private fun startPublishTask(
        taskInfo: TaskInfo,
        studioPublishContent: StudioPublishContent,
        publicationId: Long,
        isDelayedContent: Boolean
    ) = Observable.fromCallable {
        // The publication is registered with the manager before the service is started for it.
        publicationManager.addPublication(publicationId)
        activity.startService(
            Intent(activity, PublishService::class.java).apply {
                putExtra("task_id", taskInfo.id)
                // The retry interval from the task response is forwarded unchanged.
                putExtra("task_retry", taskInfo.retry_after)
                putExtra("for.subscribers.only", studioPublishContent.isForSubscribersOnly)
                putExtra("publication.id", publicationId)
                putExtra("is.delayed.content", isDelayedContent)
                // Copying into an ArrayList lets the ids go through the Serializable overload of
                // putExtra.
                putExtra("content.categories.ids", ArrayList(studioPublishContent.categories.map { it.id }))
            }
        )
        publicationId
    }

    @MainThread
    private fun startGifPublish(
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?,
        publicationId: Long
    ) = Observable.fromCallable {
        publicationManager.addPublication(publicationId)
        activity.startService(
            Intent(activity, PublishGifService::class.java).apply {
                putExtra("INTENT_FILENAME", filePath)
                putExtra("INTENT_CAPTION_FILENAME", captionFilePath)
                // The position is null when there is no caption or the caption has no direction.
                putExtra("INTENT_CAPTION_POSITION", studioPublishContent.content.caption?.direction?.let(::toCaptionPosition))
                putExtra("INTENT_CAPTION_TEXT", studioPublishContent.content.caption?.text)
                putExtra("INTENT_TAGS", studioPublishContent.tags.toTypedArray())
                putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", studioPublishContent.isForSubscribersOnly)
                putExtra("INTENT_PUBLICATION_ID", publicationId)
                // The scheduled time in seconds is converted by PublishDateTimeUtils, which also
                // receives null when the post is not scheduled.
                putExtra("INTENT_PUBLISH_AT", PublishDateTimeUtils.convertDateTimeForIntent(studioPublishContent.scheduledPostDateTimeSec))
                // Latitude and longitude are null when no location was chosen.
                putExtra("INTENT_LAT", studioPublishContent.location?.latitude)
                putExtra("INTENT_LON", studioPublishContent.location?.longitude)
                putExtra("INTENT_CONTENT_CATEGORIES_IDS", ArrayList(studioPublishContent.categories.map { category -> category.id }))
            }
        )
        publicationId
    }

    @MainThread
    private fun startVideoPublish(
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?,
        publicationId: Long
    ) = Observable.fromCallable {
        publicationManager.addPublication(publicationId)
        activity.startService(
            Intent(activity, PublishVideoService::class.java).apply {
                putExtra("INTENT_FILENAME", filePath)
                putExtra("INTENT_CAPTION_FILENAME", captionFilePath)
                putExtra("INTENT_CAPTION_POSITION", studioPublishContent.content.caption?.direction?.let(::toCaptionPosition))
                // Unlike the GIF service, the video service also receives the mute state, trim
                // bounds and crop rectangle.
                putExtra("INTENT_MUTE_STATE", studioPublishContent.content.isMuted)
                putExtra("INTENT_TAGS", studioPublishContent.tags.toTypedArray())
                putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", studioPublishContent.isForSubscribersOnly)
                putExtra("INTENT_PUBLICATION_ID", publicationId)
                putExtra("INTENT_PUBLISH_AT", PublishDateTimeUtils.convertDateTimeForIntent(studioPublishContent.scheduledPostDateTimeSec))
                putExtra("INTENT_LAT", studioPublishContent.location?.latitude)
                putExtra("INTENT_LON", studioPublishContent.location?.longitude)
                // Trim bounds are in milliseconds and are null when the video was not trimmed.
                putExtra("TRIM_START", studioPublishContent.content.trim?.startMillis)
                putExtra("TRIM_END", studioPublishContent.content.trim?.endMillis)
                putExtra("CROP", studioPublishContent.content.crop?.cropRect)
                putExtra("INTENT_CONTENT_CATEGORIES_IDS", ArrayList(studioPublishContent.categories.map { category -> category.id }))
            }
        )
        publicationId
    }

    // Caption position codes expected by the publish services: 1 = top, 2 = bottom
    private fun toCaptionPosition(captionDirection: StudioCaptionDirection) =
        when (captionDirection) {
            // The when lists every direction without an else, so adding a direction value makes
            // this fail to compile until it is mapped.
            StudioCaptionDirection.TOP -> 1
            StudioCaptionDirection.BOTTOM -> 2
        }

    companion object {
        /**
         * Emitted instead of a publication id when nothing is published, either for an unsupported
         * MIME type or when the upload response has no task id.
         */
        const val FAILED_PUBLISH_ID = 0L
    }
}
