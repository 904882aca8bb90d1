/*
 * Drives the storage filter bar. When the library criterion is on, it shows the bar and turns taps
 * on the four filter labels into StorageFilter values for the shared StudioStorageViewModel. It
 * restyles the labels whenever that view model reports the current filter index. When the
 * criterion is off, it hides the bar and waits for an OK activity result on request code 8372,
 * then runs the same binding. The view model is reached through a Dagger Lazy, and every
 * subscription is registered with addDisposable.
 */
package mobi.garlavel.studio.v2.pick.storage.filter.presenter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.v2.pick.storage.filter.model.StorageFilter
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel

class StudioStorageFilterPresenter @Inject constructor(
    private val studioCriterion: StudioCriterion,
    private val rxActivityResultManager: RxActivityResultManager,
    private val studioStorageViewModel: Lazy<StudioStorageViewModel>
) : SimpleViewPresenter() {

    /**
     * Each read goes through Lazy.get(), so the view model is created on the first access and the
     * same instance is returned after that.
     */
    private val storageViewModel: StudioStorageViewModel
        get() = studioStorageViewModel.get()

    /**
     * The criterion is read once per attach, and only one of the two paths is wired. The other
     * path can still reach bindFilterClicks later through an activity result.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        if (studioCriterion.isLibraryEnabled()) {
            bindFilterClicks()
        } else {
            bindFilterChoice()
        }
    }

    private fun bindFilterClicks() {
        // The bar is made visible here, so the result path, which starts with the bar hidden, also
        // reveals it.
        ViewUtils.setVisibility(arrayOf<View>(viewHolder.containerView.findViewById<LinearLayout>(R.id.llFilter)), true)
        // Each label's click stream is mapped to a fixed filter, and the four streams are merged,
        // so a single subscriber forwards every tap to the view model.
        addDisposable(Observable.mergeArray(
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterAll).clicks().map { toAllFilter() },
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterPictures).clicks().map { toPictureFilter() },
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterVideos).clicks().map { toVideoFilter() },
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterGifs).clicks().map { toGifFilter() }
        ).subscribe {
            applyFilter(it)
        })
        // Labels are restyled only from this stream, not from the click handler, so the highlight
        // follows whatever filter the view model reports.
        addDisposable(storageViewModel
            .currentFilterChanges
            .subscribe { index ->
                activateFilter(index)
            })
    }

    private fun toAllFilter(): StorageFilter {
        return StorageFilter.ALL
    }

    private fun toPictureFilter(): StorageFilter {
        return StorageFilter.PICTURE
    }

    private fun toVideoFilter(): StorageFilter {
        return StorageFilter.VIDEO
    }

    private fun toGifFilter(): StorageFilter {
        return StorageFilter.GIF
    }

    private fun applyFilter(filter: StorageFilter) {
        storageViewModel.setFilter(filter)
    }

    /**
     * The index is used as a position in StorageFilter.values(). Any value outside 0 until
     * values().size throws ArrayIndexOutOfBoundsException.
     */
    private fun activateFilter(index: Int) {
        highlightFilter(StorageFilter.values()[index])
    }

    private fun bindFilterChoice() {
        // The bar stays hidden until a matching OK result arrives; results with any other result
        // code are dropped by the filter below.
        ViewUtils.setVisibility(arrayOf<View>(viewHolder.containerView.findViewById<LinearLayout>(R.id.llFilter)), false)
        addDisposable(rxActivityResultManager
            .observeResult(8372)
            .filter(this::isResultOk)
            .subscribe(this::onFilterResultOk))
    }

    /**
     * The result's data is ignored; only its arrival with RESULT_OK matters.
     */
    private fun onFilterResultOk(result: ActivityResult.Data) {
        bindFilterClicks()
    }

    private fun isResultOk(result: ActivityResult.Data): Boolean {
        return result.resultCode == Activity.RESULT_OK
    }

    /**
     * Gives the chosen label the yellow underline and bold yellow style, then resets the other
     * three labels to no background and the dimmed white style.
     */
    private fun highlightFilter(filter: StorageFilter) {
        val highlightedFilter = getFilterView(filter).apply {
            setBackgroundResource(R.drawable.yellow_underline_background)
            setTextAppearance(R.style.TextAppearance_GarlaVel_14_16_b_y)
        }
        // The chosen label is removed from the list before the reset, so it keeps its new styling.
        return listOf(
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterAll),
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterPictures),
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterVideos),
            viewHolder.containerView.findViewById<TextView>(R.id.tvFilterGifs),
        ).filter { it != highlightedFilter }
            .forEach { filterView ->
                filterView.apply {
                    background = null
                    setTextAppearance(R.style.TextAppearance_GarlaVel_14_16_b_white_40)
                }
            }
    }

    /**
     * The when covers every StorageFilter constant without an else, so adding a constant will not
     * compile until it gets a label here.
     */
    private fun getFilterView(filter: StorageFilter): TextView = with(viewHolder.containerView) {
        when (filter) {
            StorageFilter.ALL -> findViewById<TextView>(R.id.tvFilterAll)
            StorageFilter.PICTURE -> findViewById<TextView>(R.id.tvFilterPictures)
            StorageFilter.VIDEO -> findViewById<TextView>(R.id.tvFilterVideos)
            StorageFilter.GIF -> findViewById<TextView>(R.id.tvFilterGifs)
        }
    }
}
