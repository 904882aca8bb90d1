/*
 * Downloads a content's media over the content OkHttp client and writes it to the GarlaVel folder
 * under the public pictures directory. saveContent posts 0 at once on the caller's thread, then
 * runs download on the io scheduler and posts either 100 with isComplete or 0 with the error.
 * download needs loadUrl, executes the request synchronously, copies the body to <id>.<extension>,
 * and asks the media scanner to index the new file. Any IOException thrown along the way becomes
 * the error value.
 */
package mobi.garlavel.social.share.video.model

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.di.module.NetworkModule
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.entities.ProgressData
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Saves a content's media (the picture, gif or video file) into the device's pictures folder,
 * one save at a time, and posts its progress: 0 at the start, then complete or the error.
 */
@Singleton
class ContentSaver @Inject constructor(
    private val context: Context,
    @Named(NetworkModule.NAME_CONTENT_OKHTTP_CLIENT) private val okHttpClient: OkHttpClient,
    private val innerAnalytic: InnerAnalytic
) {

    /**
     * A single stream for the singleton, so every save, from any screen, reports into the same
     * LiveData.
     */
    private val progressLiveData = MutableLiveData<ProgressData?>()

    val contentSavingLiveData: LiveData<ProgressData?>
        get() = progressLiveData

    fun saveContent(content: GarlaVel, from: String, trackingValueProvider: TrackingValueProvider) {
        // setValue needs the main thread, so saveContent must be called there; the later results
        // come from the io thread and use postValue.
        progressLiveData.value = ProgressData(0)
        Completable.fromAction { download(content) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { progressLiveData.postValue(ProgressData(100, isComplete = true)) },
                { progressLiveData.postValue(ProgressData(0, error = it)) }
            )
    }

    private fun download(content: GarlaVel) {
        // A content with no loadUrl fails the save with this IOException, which observers see as
        // the error.
        val url = content.loadUrl ?: throw IOException("The content has no media")
        val request = Request.Builder().url(url).build()
        // use closes the response, and its body, on every path.
        okHttpClient.newCall(request).execute().use { response ->
            val body = response.body
            // A non-2xx reply or a missing body fails the save, for example with "HTTP 404".
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
            val target = targetFile(content.id, url)
            // An existing file for the same id and extension is overwritten. The output stream is
            // closed before the scan below.
            target.outputStream().use { out -> body.byteStream().copyTo(out) }
            // Indexing the file makes it visible to gallery apps through the media store.
            MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
        }
    }

    private fun targetFile(id: String, url: String): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER)
        // A folder that is missing and cannot be created fails the save.
        if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create $dir")
        // The extension is taken from the URL, so ".../clip.mp4" for id 42 gives "42.mp4". A URL
        // with no recognisable extension gives an empty string, and then "jpg".
        val extension = MimeTypeMap.getFileExtensionFromUrl(url).takeIf { it.isNotEmpty() } ?: "jpg"
        return File(dir, "$id.$extension")
    }

    private companion object {
        const val FOLDER = "GarlaVel"
    }
}
