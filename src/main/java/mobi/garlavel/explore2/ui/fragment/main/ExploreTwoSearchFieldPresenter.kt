/*
 * Keeps the explore search field, the search view model's text, the clear and back icons, and the
 * glider in step. On attach it restores any text already held by the view model and marks search
 * active, then binds input streams for the clear icon and search streams for the text. Typed text
 * is debounced and pushed to the view model once it is long enough and different. View-model text
 * is written back into the field. Shortening the text below the minimum wipes the view-model text
 * at once. setSearchState toggles the active look and the glider, and reports a back tap through
 * callback.
 */
package mobi.garlavel.explore2.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.extras.glider.Glider
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.view.EditTextEx

class ExploreTwoSearchFieldPresenter @Inject constructor(
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val keyboardController: KeyboardController
) : SimpleViewPresenter() {

    /**
     * Resolved through dagger.Lazy, so the view model is created on first use and the same
     * instance is returned afterwards.
     */
    private val viewModel: ExploreTwoSearchViewModel get() = searchViewModelLazy.get()

    /**
     * Read by ExploreTwoPresenter when it saves instance state.
     */
    var isSearchActive: Boolean = false

    var callback: ExploreTwoCallback? = null

    /**
     * Setting the field to empty fires textChanges, which hides the clear icon. The short-text
     * stream then sees the view-model text is already empty and does not reset it again.
     */
    fun clear() {
        viewModel.searchText = EMPTY_TEXT
        viewHolder.view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).apply {
            setText(EMPTY_TEXT)
        }
    }

    //region ----- Lifecycle -----

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // For example, if the view model still holds "cat", the field is refilled with "cat" and
        // shown in its active state.
        if (viewModel.searchText.isNotEmpty()) {
            setSearchState(isActive = true)
            view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).also {
                it.setText(viewModel.searchText)
            }
        }
        bindInputStreams()
        bindSearchStreams()
    }

    //endregion
    //region ----- Rx bind -----

    private fun bindInputStreams() {
        fun NewBaseControllerViewHolder.onClearClicked(unit: Unit) {
            clear()
        }
        fun NewBaseControllerViewHolder.updateClearIconVisibility(sequence: CharSequence) {
            view.findViewById<ImageView>(R.id.ivExploreTwoClearSearchField).also {
                it.visibility = when (sequence.isNotEmpty()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
        with(viewHolder) {
            view.findViewById<ImageView>(R.id.ivExploreTwoClearSearchField).also {
                subscribe(it.clicks().subscribe { onClearClicked(Unit) })
            }
            view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).also {
                subscribe(it.textChanges().subscribe { updateClearIconVisibility(it) })
            }
        }
    }

    private fun bindSearchStreams() {
        fun CharSequence.isNewSearchText(): Boolean {
            // With a minimum of 3, "ca" is ignored and "cat" passes only if the view model holds
            // something else. This stops text written back by applyViewModelText from being pushed
            // again.
            return length >= MIN_LENGTH_TEXT_FOR_SEARCH && toString() != viewModel.searchText
        }
        fun pushSearchText(it: CharSequence) {
            viewModel.searchText = it.toString()
        }
        fun applyViewModelText(s: String) {
            viewHolder.view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).apply {
                // Requesting focus fires any focus listener on the field. ExploreTwoPresenter's
                // listener marks search active and shows the search fragment.
                requestFocus()
                setText(s)
                // Places the cursor after the last character.
                setSelection(s.length)
            }
        }
        fun CharSequence.isShortTextToClear(): Boolean {
            // For example, deleting from "cat" to "ca" clears the view-model text right away,
            // without the debounce.
            return length < MIN_LENGTH_TEXT_FOR_SEARCH && viewModel.searchText.isNotEmpty()
        }
        fun resetSearchText(it: CharSequence) {
            viewModel.searchText = EMPTY_TEXT
        }
        viewHolder.view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).also {
            subscribe(it
                .textChanges()
                .debounce(DEBOUNCE_IN_MILLIS, TimeUnit.MILLISECONDS)
                .filter { it.isNewSearchText() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pushSearchText(it) }
            )
        }
        // Empty values are dropped, so clearing the view-model text never empties the field from
        // this side.
        subscribe(viewModel
            .searchTextChanges
            .filter { it.isNotEmpty() }
            .subscribe { applyViewModelText(it) }
        )
        viewHolder.view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).also {
            subscribe(it
                .textChanges()
                .filter { it.isShortTextToClear() }
                .subscribe { resetSearchText(it) }
            )
        }
    }

    //endregion
    //region ----- Views -----

    fun setSearchState(isActive: Boolean) {
        // Tapping the back arrow while active clears the text, drops the active state, hides the
        // keyboard and asks the owner to show the feed.
        fun NewBaseControllerViewHolder.onClearIconClicked(v: View?) {
            clear()
            setSearchState(isActive = false)
            keyboardController.hideKeyboard(view)
            callback?.moveToExplore()
        }
        viewHolder.also { holder ->
            isSearchActive = isActive
            holder.view.findViewById<LinearLayout>(R.id.exploreTwoSearchFieldLayout).isSelected = isActive
            holder.view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).apply {
                setHintTextColor(when (isActive) {
                    true -> ContextCompat.getColor(viewHolder.context, R.color.darkBlue_alpha30)
                    else -> ContextCompat.getColor(viewHolder.context, R.color.white_alpha60)
                })
            }
            holder.view.findViewById<ImageView>(R.id.ivExploreTwoSearchBackIcon).apply {
                setImageResource(when (isActive) {
                    true -> R.drawable.arrow_back
                    else -> R.drawable.search
                })
                when {
                    // The listener exists only while active. In the inactive state the icon shows
                    // the search drawable and tapping it does nothing.
                    isActive -> setOnClickListener { holder.onClearIconClicked(it) }
                    else -> setOnClickListener(null)
                }
            }
        }
        // Active hides the glider, which onBackPressed checks via isHiding. Inactive also hides
        // the clear icon before showing the glider again.
        viewHolder.view.findViewById<Glider>(R.id.exploreTwoGlider).also {
            when {
                isActive -> it.hide(true)
                else -> {
                    viewHolder.also {
                        it.view.findViewById<ImageView>(R.id.ivExploreTwoClearSearchField).visibility = View.GONE
                    }
                    it.show(true)
                }
            }
        }
    }

    //endregion
    //region ----- Constants -----

    private companion object {
        const val EMPTY_TEXT = ""

        /**
         * Texts shorter than this are neither pushed to the view model nor kept there.
         */
        const val MIN_LENGTH_TEXT_FOR_SEARCH = 3

        /**
         * Typing must pause this many milliseconds before a search text is pushed.
         */
        const val DEBOUNCE_IN_MILLIS = 500L
    }

    //endregion
}
