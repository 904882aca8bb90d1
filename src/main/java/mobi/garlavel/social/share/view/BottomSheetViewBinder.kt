/*
 * Sets up the share sheet's RecyclerView by choosing a layout manager, padding and adapter,
 * depending on whether social actions are hidden. The resource values are read on first use and
 * reused for the binder's lifetime. Without social actions the sheet is a single vertical list
 * with equal top and bottom padding. Otherwise it is a vertical grid whose span sizes come from
 * the adapter, with bottom padding only.
 */
package mobi.garlavel.social.share.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.util.kotlin.fastLazy

@FragmentScope
class BottomSheetViewBinder @Inject constructor(private val activity: AppCompatActivity) {

    /**
     * Each resource lookup is deferred until its getter at the bottom of the class is first read.
     */
    private val bottomPaddingLazy =
        fastLazy { activity.resources.getDimensionPixelSize(R.dimen.sharing_bottom_padding) }
    private val columnsCountLazy = fastLazy { activity.resources.getInteger(R.integer.bottom_sheet_columns_count) }
    private val withoutSocialPaddingLazy =
        fastLazy { activity.resources.getDimensionPixelSize(R.dimen.sharing_without_social_padding) }

    private fun createLayoutManager(adapter: SharingAdapter, withoutSocialActions: Boolean): RecyclerView.LayoutManager {
        if (withoutSocialActions) {
            return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        // The adapter decides each item's span from the column count. For example, with 4 columns
        // an item returning 4 fills a whole row, while one returning 1 takes a quarter of it.
        return GridLayoutManager(activity, columnsCount, GridLayoutManager.VERTICAL, false)
            .also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = adapter.getSpanSize(position, columnsCount)
                }
            }
    }

    @Suppress("MagicNumber")
    private fun applyPadding(recyclerView: RecyclerView, withoutSocialActions: Boolean) {
        with(recyclerView) {
            if (withoutSocialActions) {
                // The same padding goes on top and bottom, with none on the sides.
                setPadding(0, withoutSocialPadding, 0, withoutSocialPadding)
            } else {
                setPadding(0, 0, 0, bottomPadding)
            }
        }
    }

    fun bindBottomSheet(container: View, adapter: SharingAdapter, withoutSocialActions: Boolean = false) {
        container.findViewById<RecyclerView>(R.id.share_sheet_recycler).apply {
            // The layout manager and padding are set before the adapter is attached.
            layoutManager = createLayoutManager(adapter, withoutSocialActions)
            applyPadding(recyclerView = this, withoutSocialActions = withoutSocialActions)
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // relayouts for them.
            setHasFixedSize(true)
            this.adapter = adapter
        }
    }

    private val withoutSocialPadding: Int get() = withoutSocialPaddingLazy.value

    private val bottomPadding: Int get() = bottomPaddingLazy.value

    private val columnsCount: Int get() = columnsCountLazy.value
}
