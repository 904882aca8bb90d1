/*
 * Opening always makes the library the new root. Only when an address is given does a download
 * start on the io scheduler: it writes the body to a cache file and builds a StudioMediaContent,
 * which goToEditing receives on the main thread. The download is held in one field so dispose can
 * stop it. Its errors reach StudioErrorConsumer unwrapped, so they are not counted and show the
 * general wording.
 */
package mobi.garlavel.studio.v2.main.interactions

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.main.StudioFragmentCreator
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The studio's first screen: the device's library, to pick the content of a new meme from; when
 * the studio was opened with a picture's address (a shared content's), that picture is fetched and
 * edited over the library.
 */
class StudioOpenInteractions @Inject constructor(
    private val activity: Activity,
    private val navigationController: RootNavigationController,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val studioContentChoiceInteractions: StudioContentChoiceInteractions,
    private val studioErrorConsumer: StudioErrorConsumer
) : Interactions {

    /**
     * Holds only the latest download, and is set only when an address was given.
     */
    private var download: Disposable? = null

    fun openStudio(source: String, sourceUrl: String? = null) {
        studioAnalyticsManager.trackStudioOpenAddMemeTapped(source)
        navigationController.newRoot(StudioFragmentCreator.STORAGE, null)
        // Without an address, only the library is shown and nothing is fetched.
        sourceUrl ?: return
        download = fetch(sourceUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ studioContentChoiceInteractions.goToEditing(it) }, studioErrorConsumer::accept)
    }

    fun dispose() {
        download?.dispose()
    }

    private fun fetch(url: String): Observable<StudioMediaContent> = Observable.fromCallable {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // A non-2xx answer or a missing body ends the stream with this IOException, which
            // StudioErrorConsumer shows with the general wording.
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for $url")
            // The name is fixed, so each fetch overwrites the file an earlier one wrote.
            val file = File(activity.cacheDir, "editing_tempfile")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            // the server's type when it names a picture or video, else the picture's own
            val mimeType = body.contentType()?.toString()?.takeIf { it.startsWith("image/") || it.startsWith("video/") }
                ?: BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }.outMimeType
                ?: "image/jpeg"
            // The address serves as the content's id and "url" as its source. For example, a body
            // sent as text/html that decodes as a PNG gets image/png, and one BitmapFactory cannot
            // read falls back to image/jpeg.
            StudioMediaContent(url, Uri.fromFile(file), mimeType, "url")
        }
    }
}
