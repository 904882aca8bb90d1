/*
 * The view holds a three-span tile grid and a folder list that starts hidden; the folder row
 * toggles the list and the folder name stream closes it. Subscriptions are split by lifetime:
 * viewDisposables run from onViewCreated to onDestroyView, and disposables from onResume to
 * onPause. The latest media list is stored in StudioStorageTilesViewModel, so a view made again
 * shows it at once instead of a progress tile. The filter row is left to
 * StudioStorageFilterPresenter, which is attached with the view and detached before the view goes.
 */
package mobi.garlavel.studio.v2.pick.storage.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.milavia.bricks.extras.fragment.BaseFragment
import co.milavia.bricks.extras.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.pick.storage.filter.presenter.StudioStorageFilterPresenter
import mobi.garlavel.studio.v2.pick.storage.folders.adapter.StorageFoldersAdapterFactory
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentTilesAdapter
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentTilesAdapterFactory
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel

/**
 * The studio's library: the device's media as tiles under the filter and the folder (the folder
 * row opens the list of folders); without the storage permission, a tile that asks for it.
 */
class StudioStorageFragment : BaseFragment() {

    @Inject
    lateinit var studioCriterion: StudioCriterion

    @Inject
    lateinit var studioStorageFilterPresenter: StudioStorageFilterPresenter

    @Inject
    lateinit var storageContentTilesAdapterFactory: StorageContentTilesAdapterFactory

    @Inject
    lateinit var storageFoldersAdapterFactory: StorageFoldersAdapterFactory

    @Inject
    lateinit var studioStorageViewModel: StudioStorageViewModel

    @Inject
    lateinit var studioStorageTilesViewModel: StudioStorageTilesViewModel

    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()
    /**
     * Set only while a view exists, so onResume returns early when there is no view.
     */
    private var adapter: StorageContentTilesAdapter? = null

    /**
     * Injection comes before super.onCreate so the fields are set for everything that follows; the
     * cast throws if the host activity is not a StudioComponentProvider.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as StudioComponentProvider).provideStudioComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_studio_storage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tilesAdapter = storageContentTilesAdapterFactory.createAdapter()
        adapter = tilesAdapter
        view.findViewById<RecyclerView>(R.id.rvStorageContent).apply {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            this.adapter = tilesAdapter
        }
        studioStorageFilterPresenter.attach(view)
        val foldersAdapter = storageFoldersAdapterFactory.createAdapter()
        val folders = view.findViewById<RecyclerView>(R.id.rvStorageFolders).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = foldersAdapter
        }
        val folderRow = view.findViewById<TextView>(R.id.tvStorageFolder)
        folderRow.setOnClickListener {
            // Each opening subscribes afresh and so reads the folders again; foldersChanges emits
            // once and completes, so closing needs no dispose.
            val open = folders.visibility != View.VISIBLE
            ViewUtils.setViewVisibility(folders, open)
            if (open) {
                viewDisposables.add(studioStorageViewModel.foldersChanges
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { foldersAdapter.showFolders(it) })
            }
        }
        // The folder subject always holds a value, so this fires at once on subscribe. The empty
        // name of all folders shows as studio_all_media, and every choice also hides the list.
        viewDisposables.add(studioStorageViewModel.currentFolderNameChanges.subscribe { name ->
            folderRow.text = name.ifEmpty { getString(R.string.studio_all_media) }
            ViewUtils.setViewVisibility(folders, false)
        })
    }

    override fun onResume() {
        super.onResume()
        // Dropping any earlier subscription keeps at most one media stream alive.
        disposables.clear()
        val tilesAdapter = adapter ?: return
        // When the library criterion is off, no query runs and only the permission tile shows.
        if (!studioCriterion.isLibraryEnabled()) {
            tilesAdapter.showContent(null, isNeedPermission = true)
            return
        }
        // Progress shows only when nothing is cached, as on the first visit. On a return, the
        // cached list shows while the fresh query, started at once by subscribing below, runs.
        tilesAdapter.showContent(studioStorageTilesViewModel.storageContent, showProgress = studioStorageTilesViewModel.storageContent == null)
        // Each list is cached before it is shown, so the next view can reuse it.
        disposables.add(studioStorageViewModel.storageContentChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { content ->
                studioStorageTilesViewModel.storageContent = content
                tilesAdapter.showContent(content)
            })
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * Releases what onViewCreated set up: the view-scoped streams, the filter presenter and the
     * adapter.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        studioStorageFilterPresenter.detach()
        adapter = null
        super.onDestroyView()
    }
}
