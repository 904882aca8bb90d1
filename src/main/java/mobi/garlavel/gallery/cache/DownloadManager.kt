package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.nets.client.HttpCallOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.cache.MediaCacheManager
import mobi.garlavel.operation.download.DownloadInfo
import mobi.garlavel.operation.download.MediaDownloadTask
import mobi.garlavel.util.cache.getCacheFileName

/**
 * Downloads content files into the media cache, a few at a time (the prefetch config's fetch
 * count), one task a tag. Each download emits loading, its progress and its end (process or load
 * success, cancel or error) on the main thread; disposing it cancels the task. The outcome of each
 * download tells the connection observable whether downloads reach the server.
 */
@Singleton
class DownloadManager @Inject constructor(
    private val mediaCacheManager: MediaCacheManager,
    private val taskCreator: DownloadMediaTaskCreator,
    private val connectionObservable: ContentDownloadConnectionObservable,
    prefetchConfig: PrefetchConfig
) : IDownloadManager {

    private val tasks = ConcurrentHashMap<String, MediaDownloadTask<*>>()
    private val scheduler = Schedulers.from(Executors.newFixedThreadPool(maxOf(prefetchConfig.fetchCount, MIN_THREADS)))

    override fun <T> download(info: DownloadInfo, options: HttpCallOptions<T>, tag: String): Observable<DownloadResource<*>> =
        Observable.create<DownloadResource<*>> { emitter ->
            emitter.onNext(DownloadResource.loading())
            val entry = mediaCacheManager.getOrCreateMediaCache(getCacheFileName(info.contentId, info.url))
            val file = entry.cacheFile
            file.parentFile?.mkdirs()
            if (!file.exists()) {
                file.createNewFile()
            }
            val task = taskCreator.create(info, options, entry, emitter)
            tasks.put(tag, task)?.doCancel()
            emitter.setCancellable {
                task.doCancel()
                tasks.remove(tag, task)
            }
            task.run()
            tasks.remove(tag, task)
        }
            .subscribeOn(scheduler)
            .doOnNext(::reportConnection)
            .observeOn(AndroidSchedulers.mainThread())

    override fun cancel(tag: String) {
        tasks.remove(tag)?.doCancel()
    }

    override fun isTaskActive(tag: String): Boolean = tasks.containsKey(tag)

    private fun reportConnection(resource: DownloadResource<*>) {
        when (resource.status) {
            DownloadStatus.LOAD_SUCCESS, DownloadStatus.PROCESS_SUCCESS -> connectionObservable.onDownloadSucceeded()
            DownloadStatus.ERROR -> if (DownloadResource.getHttpCallError(resource)?.netError != null) {
                connectionObservable.onDownloadFailed()
            }
            else -> Unit
        }
    }

    private companion object {
        const val MIN_THREADS = 2
    }
}
