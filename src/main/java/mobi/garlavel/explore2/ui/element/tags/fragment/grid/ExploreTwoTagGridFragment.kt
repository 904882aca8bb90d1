package mobi.garlavel.explore2.ui.element.tags.fragment.grid

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.explore2.ui.element.content.holder.PreviewViewHolder
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * A tag's content as a grid of tiles (a tag of the explore lists), a screen of the main screen; a
 * tile opens the tag's gallery at that content.
 */
class ExploreTwoTagGridFragment : NewToolbarFragment() {

    @Inject
    lateinit var navigationControllerProxy: NavigationControllerProxy

    private val disposables = CompositeDisposable()

    private val params: TagParams
        get() = requireArguments().getParcelable(KEY_PARAMS)!!

    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title("#" + params.tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            id = R.id.exploreTwoElementList
            layoutManager = GridLayoutManager(inflater.context, COLUMNS)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = simpleAdapter(R.layout.explore_two_content_tile_preview) { PreviewViewHolder(it, ::openContent) }
        (view as RecyclerView).adapter = adapter
        disposables.add(
            GarlaVelRestRequestRx.ExploreTwo.getTagContent(params.tag, LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    adapter.submitList(response.data.list.mapIndexed { index, content -> PreviewItem(content, index) })
                }, { })
        )
    }

    /** A tile opens the tag's gallery at its position (ExploreTwoTagGalleryFragment, on the same tag search). */
    private fun openContent(@Suppress("UNUSED_PARAMETER") contentId: String, position: Int) {
        navigationControllerProxy.processStartIntent(
            Navigator.navigateToNonMenuFragment(GALLERY_SCREEN).putExtra(KEY_PARAMS, params)
                .putExtra(GalleryFragment.ARGS_INITIAL_POSITION, position))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /** The main screen's name of this screen (a screen that is no menu section). */
        const val SCREEN = "ExploreTwoTagGridFragment"

        /** The main screen's name of the tag's gallery that a tile opens. */
        const val GALLERY_SCREEN = "ExploreTwoTagGalleryFragment"

        /** The key that the explore feeds' galleries read their parameters under. */
        private const val KEY_PARAMS = "ExploreItemParams"
        private const val COLUMNS = 3
        private const val LIMIT = 60

        fun createIntent(params: TagParams): Intent =
            Navigator.navigateToNonMenuFragment(SCREEN).putExtra(KEY_PARAMS, params)
    }
}
