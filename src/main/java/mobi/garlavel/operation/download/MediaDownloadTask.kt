/*
 * Downloads one media item into a cache file and reports progress and the outcome as
 * DownloadResource events to an RxJava emitter. The task is configured through chained setters,
 * then run() is called on a worker thread. If the cache entry is already complete, the cached file
 * is processed without any network request. Otherwise the request is executed and the body is
 * written into the cache file at the offset already downloaded, and then the file is processed.
 * Events go out in this order: a SOURCE_KNOWN event, then the size, then success, error or cancel,
 * then onComplete. Cancellation is a volatile flag, surfaced as one shared exception.
 */
package mobi.garlavel.operation.download

import android.os.SystemClock
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.CloseableUtilsExt
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.nets.client.HttpCallOptions
import co.`milavia`.bricks.nets.http.HttpCallResult
import co.`milavia`.bricks.utils.HttpResponseCode
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.Emitter
import java.io.IOException
import java.io.RandomAccessFile
import java.net.SocketTimeoutException
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.cache.MediaCacheException
import mobi.garlavel.gallery.cache.DownloadResource
import mobi.garlavel.gallery.cache.DownloadStatus
import mobi.garlavel.util.http.HTTPResponseBodyDelegate
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Every lateinit setter except content() must be called before run(); contentId is read only in
 * messages on the network path.
 */
open class MediaDownloadTask<Result> {

    enum class ResponseSource {
        NETWORK, // загружается из сети
        CACHE, // используется существующий контент из кеша
        UNKNOWN // не известно
    }

    /**
     * Written by doCancel from another thread and polled by the worker between steps, so it must
     * stay volatile.
     */
    @Volatile
    private var canceled = false
    protected lateinit var url: String
    private var call: Call? = null
    private var fetchEnabled = true

    private var lastProgressTime: Long = 0
    private lateinit var contentId: String

    /**
     * Collects the HTTP code, error body and network error of the call, and is emitted as the
     * error payload on failure.
     */
    private val result: HttpCallResult<Result> = HttpCallResult<Result>()
    protected lateinit var mediaCache: MediaCacheEntry
    /**
     * 64 KB; the buffer below is reused for every read in copyStream.
     */
    private val bufferSize: Int = InformationUnit.KB.toBytes(64).toInt()
    private lateinit var options: HttpCallOptions<Result>
    private lateinit var subject: Emitter<DownloadResource<*>>
    private lateinit var mediaHttpClient: OkHttpClient
    private val buffer: ByteArray = ByteArray(bufferSize)

    fun loadCacheTarget(target: MediaCacheEntry): MediaDownloadTask<Result> {
        this.mediaCache = target
        return this
    }

    fun withUrl(url: String): MediaDownloadTask<Result> {
        this.url = url
        return this
    }

    fun processOptions(processOptions: HttpCallOptions<Result>): MediaDownloadTask<Result> {
        options = processOptions
        return this
    }

    fun emitter(emitter: Emitter<DownloadResource<*>>): MediaDownloadTask<Result> {
        this.subject = emitter
        return this
    }

    fun httpClient(okHttpClient: OkHttpClient): MediaDownloadTask<Result> {
        this.mediaHttpClient = okHttpClient
        return this
    }

    fun content(garlavelId: String): MediaDownloadTask<Result> {
        this.contentId = garlavelId
        return this
    }

    fun fetch(isFetch: Boolean): MediaDownloadTask<Result> {
        this.fetchEnabled = isFetch
        return this
    }

    protected fun isFetchEnabled(): Boolean {
        return fetchEnabled
    }

    open fun run() {
        downloadAndEmit(url)
    }

    @WorkerThread
    private fun downloadAndEmit(url: String) {
        try {
            // The result is always processed; fetchEnabled only decides whether it is emitted or
            // replaced by a bare loadSuccess.
            val result = downloadContent(url)
            if (fetchEnabled) {
                subject.onNext(DownloadResource.processSuccess(result))
            } else {
                subject.onNext(DownloadResource.loadSuccess())
            }
        } catch (e: Throwable) {
            // An interrupt counts as cancellation, so a cancel event is emitted rather than an
            // error.
            if (e is InterruptedException) {
                canceled = true
            } else if (e is SocketTimeoutException) {
                // Cancels the stalled call and closes the client's pooled connections.
                call?.cancel()
                mediaHttpClient.connectionPool.evictAll()
            }
            // The shared cancelException also lands here with canceled already set, so a cancel
            // event is emitted.
            if (canceled) {
                subject.onNext(DownloadResource.cancel())
            } else {
                subject.onNext(DownloadResource.error(this.result))
            }
        }

        subject.onComplete()
    }

    @WorkerThread
    private fun downloadContent(url: String): Result {

        var result: Result

        // A complete cache skips the network and refreshes the entry's last-used time.
        if (mediaCache.isCacheCompletelyDownloaded) {
            emitSource(ResponseSource.CACHE)
            emitSize(mediaCache.finalSize)
            mediaCache.setLastRecentUsedDate(System.currentTimeMillis())
            result = processResult(mediaCache)
        } else {
            emitSource(ResponseSource.NETWORK)

            val request = buildRequest(Request.Builder().url(url))
            checkCanceled()
            val call = newCall(request)
            var response: Response? = null
            try {
                response = executeCall(call)

                readResponseBody(response)
                checkCanceled()
                // A response that is not successful is still accepted when the cache ended up
                // complete; otherwise the error body recorded by executeCall becomes the message.
                if (response.isSuccessful || mediaCache.isCacheCompletelyDownloaded) {
                    result = processResult(mediaCache)
                    checkCanceled()
                } else {
                    throw IllegalStateException(this.result.errorResponse)
                }
            } catch (exc: IllegalStateException) {
                // the download was canceled, so the http request is canceled too
                if (exc == cancelException) {
                    // Matched by identity against the shared instance; any other
                    // IllegalStateException is rethrown without cancelling the call.
                    call.cancel()
                }
                throw exc
            } finally {
                // Also runs when executeCall or readResponseBody threw.
                CloseableUtilsExt.close(response)
            }
        }

        return result
    }

    @WorkerThread
    private fun newCall(request: Request): Call {
        return mediaHttpClient.newCall(request)
    }

    @Throws(MediaCacheException::class)
    private fun processResult(mediaCacheEntry: MediaCacheEntry): Result {
        try {
            // The processor must be set; any failure is rethrown as MediaCacheException that keeps
            // only the message.
            return options.processor!!.process(mediaCacheEntry.cacheFile)
        } catch (e: Throwable) {
            throw MediaCacheException(e.message)
        }

    }

    @WorkerThread
    @Throws(IOException::class)
    private fun executeCall(call: Call): Response {
        // Stored so doCancel can abort a blocking execute.
        this.call = call

        checkCanceled()

        try {
            // Synchronous execution through the Firebase Performance wrapper, which also records
            // the request's metrics.
            val response = FirebasePerfOkHttpClient.execute(call)
            checkCanceled()
            val code = response.code
            result.withCode(code)
            val errorRange = HttpResponseCode.getCommonErrorRange()
            // For codes in the common error range, the body is stored as error text if it can be
            // read; an IOException is thrown either way and recorded by the catch below.
            if (code in errorRange.first..errorRange.last) {
                try {
                    result.error(response.body!!.string())
                } catch (ignored: Throwable) {
                    checkCanceled()
                    throw IOException("Response error with code $code")
                }

                checkCanceled()
                throw IOException("Response error with code $code")
            }
            return response
        } catch (throwable: Throwable) {
            // Checking for cancellation first makes an aborted call surface as cancelException
            // instead of a network error.
            checkCanceled()
            reportNetError(throwable)
            throw throwable
        }
    }

    private fun reportNetError(throwable: Throwable) {
        // An existing NetError is kept as is; anything else is wrapped.
        val netError = if (throwable is NetError) throwable else NetError(throwable)
        result.netError(netError)
    }

    @WorkerThread
    @Throws(IOException::class)
    private fun readResponseBody(response: Response) {
        checkCanceled()
        // Closes both the response and its body once copying ends or fails; a missing body writes
        // nothing.
        response.use { response ->
            response.body?.let { responseBody ->
                responseBody.use { responseBody ->
                    saveResponseBody(response, responseBody)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun saveResponseBody(response: Response, body: ResponseBody) {
        // Resuming needs the total size, so an unknown length is an error.
        checkContentLength(body)
        applyContentLength(response.code, body.contentLength())
        emitSize(mediaCache.finalSize)

        // Once the applied length makes the entry complete, nothing is written.
        if (mediaCache.isCacheCompletelyDownloaded) return

        val cacheFile = mediaCache.cacheFile
        // Opening with "rw" would create a missing file, so its absence is reported explicitly.
        if (!cacheFile.exists()) {
            throw MediaCacheException("Media file is not created url = " + url + " filemane = " + mediaCache.cacheFile.name)
        }

        checkCanceled()
        RandomAccessFile(cacheFile, "rw").use { file -> copyStream(body, file) }
    }

    private fun checkContentLength(body: ResponseBody) {
        if (!HTTPResponseBodyDelegate.isHttpResponseContentLengthKnown(body)) {
            val message = "Failed to get content length  $contentId"
            SoftAssert.fail(message)
            throw IllegalStateException(message)
        }
    }

    protected open fun applyContentLength(code: Int, contentLength: Long) {
        mediaCache.finalSize = contentLength
    }

    private fun throwCacheError(message: String) {
        SoftAssert.fail(message)
        throw MediaCacheException(message)
    }

    @WorkerThread
    @Throws(IOException::class)
    protected fun copyStream(body: ResponseBody, file: RandomAccessFile) {
        body.byteStream().use { `is` ->

            var bytesRead: Int

            val initialFileDownloadedSize = mediaCache.downloadedSize
            val finalFileSize = mediaCache.finalSize

            var downloadedSize = initialFileDownloadedSize
            // the whole file was returned, so the part already in the cache is skipped
            if (body.contentLength() == finalFileSize && downloadedSize != 0L) {
                downloadedSize = `is`.skip(downloadedSize)
            }

            // With a 206 body of 700 bytes, no skip happens and writing continues at offset 300.
            if (downloadedSize > finalFileSize) {
                throwCacheError("Media file size already more than expect but downloading was initiated ($contentId, fetching: $fetchEnabled )")
            }

            file.seek(downloadedSize)

            // Zero or negative; it keeps the entry's counter equal to the file offset.
            mediaCache.addDownloadedSize(downloadedSize - initialFileDownloadedSize)

            lastProgressTime = SystemClock.uptimeMillis()
            // The base version stops only on cancellation; subclasses can stop earlier through
            // shouldContinue.
            while (downloadedSize != finalFileSize && shouldContinue(downloadedSize)) {
                checkCanceled()
                if (downloadedSize > finalFileSize) {
                    throwCacheError("Media file size already more than expect $contentId, fetching: $fetchEnabled")
                }

                bytesRead = `is`.read(buffer)
                // The stream ending before finalSize is an error, and the bytes written so far
                // stay counted.
                if (bytesRead == -1) {
                    throw IOException("Unexpected end of stream at $downloadedSize of $finalFileSize bytes ($contentId)")
                }
                checkCanceled()
                file.write(buffer, 0, bytesRead)
                // The counter grows with every write, so an interrupted download can resume from
                // the last written byte.
                mediaCache.addDownloadedSize(bytesRead.toLong())

                downloadedSize += bytesRead.toLong()
            }
        }
    }

    /**
     * Hook that is checked before each read and receives the bytes written so far.
     */
    protected open fun shouldContinue(downloadedSize: Long): Boolean {
        return !canceled
    }

    /**
     * Sets the flag first so the worker sees it after the aborted call throws.
     */
    @WorkerThread
    fun doCancel() {
        canceled = true
        call?.cancel()
        call = null
    }

    private fun checkCanceled() {
        if (canceled) {
            // Always the same instance, so downloadContent can recognise cancellation by identity.
            throw cancelException
        }
    }

    @WorkerThread
    protected open fun buildRequest(builder: Request.Builder): Request {
        // An optional cache policy from the options is applied to the request.
        val cacheControl: CacheControl? = options.cacheControl
        if (cacheControl != null) {
            return builder.cacheControl(cacheControl).build()
        }
        return builder.build()
    }

    private fun emitSource(source: ResponseSource) {
        // Unlike emitSize, this throws on cancellation instead of skipping silently.
        checkCanceled()
        subject.onNext(DownloadResource.create(DownloadStatus.SOURCE_KNOWN,
                null,
                mapOf(HTTP_SOURCE to source)))
    }

    protected fun emitSize(size: Long) {
        if (canceled) return
        subject.onNext(DownloadResource.size(size))
    }

    companion object {
        const val HTTP_SOURCE = "HTTP_SOURCE"
        /**
         * Shared by all tasks; only its identity matters.
         */
        private val cancelException: CancelException = CancelException("Download already canceled")
    }
}
