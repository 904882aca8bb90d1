/*
 * Builds five adapter delegates that each show a Shelf subtype as a row holding its own nested
 * RecyclerView, all inflated from R.layout.item_shelf. Each factory picks a matcher, a view
 * factory, a layout manager, a snap helper and a configurator, then passes them to
 * shelfAdapterDelegateBody. That function wires the inner recycler, pushes the shelf's items on
 * bind, and saves and restores scroll state through the caller's saveScrollState and
 * getScrollState callbacks. The viewPool given to a factory is set on every inner recycler it
 * creates, so those shelves take inner views from one pool.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapters.AdapterDelegate
import adapters.SuperNiceDelegateAdapter
import android.os.Parcelable
import android.view.Gravity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import dsl.DelegateViewHolder
import dsl.DslAdapterDelegate
import mobi.garlavel.R
import model.Shelf

/**
 * Type one shelves scroll horizontally and snap to the centre. ShelfTypeOneConfigurator adds their
 * decoration, and item changes are ignored. The block runs with a DelegateViewHolder as this, so
 * each run creates its own snap helper, layout manager and inner adapter.
 */
fun shelfTypeOneAdapterDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> SuperNiceDelegateAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<Shelf.TypeOne> {
    return DslAdapterDelegate(
        R.layout.item_shelf,
        ShelfTypeOneMatcher,
        {
            val snapHelper = GravitySnapHelper(Gravity.CENTER)
            val layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // Each holder gets a fresh inner adapter. If one adapter were shared, setItems from
            // any shelf would change the items shown in every shelf.
            val innerAdapter = adapterFactory.invoke()
            shelfAdapterDelegateBody(
                adapterDelegate = this,
                layoutManager = layoutManager,
                viewPool = viewPool,
                shelfAdapter = innerAdapter,
                saveShelfRecyclerState = saveScrollState,
                shelfRecyclerState = getScrollState,
                onRecyclerReady = ShelfTypeOneConfigurator(snapHelper),
                onItemsChange = IgnoreItemsAction
            )
        },
        ShelfViewFactoryOne
    )
}

/**
 * Same setup as type one, except that ShelfTypeTwoConfigurator decorates ShelfTwoItem.Primary and
 * ShelfTwoItem.Secondary views.
 */
fun shelfTypeTwoAdapterDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> SuperNiceDelegateAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<Shelf.TypeTwo> {
    return DslAdapterDelegate(
        R.layout.item_shelf,
        ShelfTypeTwoMatcher,
        {
            val snapHelper = GravitySnapHelper(Gravity.CENTER)
            val layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            val innerAdapter = adapterFactory.invoke()
            shelfAdapterDelegateBody(
                adapterDelegate = this,
                layoutManager = layoutManager,
                viewPool = viewPool,
                shelfAdapter = innerAdapter,
                saveShelfRecyclerState = saveScrollState,
                shelfRecyclerState = getScrollState,
                onRecyclerReady = ShelfTypeTwoConfigurator(snapHelper),
                onItemsChange = IgnoreItemsAction
            )
        },
        ShelfViewFactoryTwo
    )
}

/**
 * Type three shelves lay their items out in a horizontal grid whose span count follows the item
 * count through GridSpanUpdater, and they snap to the start edge.
 */
fun shelfTypeThreeAdapterDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> SuperNiceDelegateAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<Shelf.TypeThree> {
    return DslAdapterDelegate(
        R.layout.item_shelf,
        ShelfTypeThreeMatcher,
        {
            // The grid starts at 3 spans. With HORIZONTAL orientation the spans are rows, and
            // GridSpanUpdater lowers the count to 1 or 2 on bind when a shelf has fewer items.
            val layoutManager = GridLayoutManager(
                /* context = */  context,
                /* spanCount = */ 3,
                /* orientation = */ RecyclerView.HORIZONTAL,
                /* reverseLayout = */ false
            )
            // Asks the nested grid to prefetch 7 items when the shelf is about to scroll into view
            // inside the outer list.
            layoutManager.initialPrefetchItemCount = 7
            // Snaps to the start edge. setSnapToPadding makes that edge include the 16.pdp start
            // padding set by GridShelfConfigurator, so a snapped item lines up with the inset
            // rather than with the recycler's border.
            val snapHelper = GravitySnapHelper(Gravity.START, true)
            snapHelper.setSnapToPadding(true)
            // Passing this and layoutManager to GridSpanUpdater lets it read the bound shelf's
            // item count and change this holder's grid.
            shelfAdapterDelegateBody(
                adapterDelegate = this,
                layoutManager = layoutManager,
                viewPool = viewPool,
                shelfAdapter = adapterFactory.invoke(),
                saveShelfRecyclerState = saveScrollState,
                shelfRecyclerState = getScrollState,
                onRecyclerReady = GridShelfConfigurator(snapHelper),
                onItemsChange = GridSpanUpdater(this, layoutManager)
            )
        },
        ShelfViewFactoryThree
    )
}

/**
 * Type four shelves are set up by ShelfTypeThreeConfigurator: horizontal layout, centre snapping,
 * 14.pdp bottom padding and a decoration whose class set is ShelfFourItem.
 */
fun shelfTypeFourAdapterDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> SuperNiceDelegateAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<Shelf.TypeFour> {
    return DslAdapterDelegate(
        R.layout.item_shelf,
        ShelfTypeFourMatcher,
        {
            val snapHelper = GravitySnapHelper(Gravity.CENTER)
            val layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            shelfAdapterDelegateBody(
                adapterDelegate = this,
                layoutManager = layoutManager,
                viewPool = viewPool,
                shelfAdapter = adapterFactory.invoke(),
                saveShelfRecyclerState = saveScrollState,
                shelfRecyclerState = getScrollState,
                onRecyclerReady = ShelfTypeThreeConfigurator(snapHelper),
                onItemsChange = IgnoreItemsAction
            )
        },
        ShelfViewFactoryFour
    )
}

/**
 * Type five shelves are set up by ShelfTypeFourConfigurator, which matches the type four setup but
 * uses ShelfFiveItem in its class set.
 */
fun shelfTypeFiveAdapterDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> SuperNiceDelegateAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<Shelf.TypeFive> {
    return DslAdapterDelegate(
        R.layout.item_shelf,
        ShelfTypeFiveMatcher,
        {
            val snapHelper = GravitySnapHelper(Gravity.CENTER)
            val layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            shelfAdapterDelegateBody(
                adapterDelegate = this,
                layoutManager = layoutManager,
                viewPool = viewPool,
                shelfAdapter = adapterFactory.invoke(),
                saveShelfRecyclerState = saveScrollState,
                shelfRecyclerState = getScrollState,
                onRecyclerReady = ShelfTypeFourConfigurator(snapHelper),
                onItemsChange = IgnoreItemsAction
            )
        },
        ShelfViewFactoryFive
    )
}

// Sets up a shelf's inner recycler and keeps its scroll state, keyed by shelf position and title.
private fun shelfAdapterDelegateBody(
    adapterDelegate: DelegateViewHolder<out Shelf>,
    layoutManager: RecyclerView.LayoutManager,
    viewPool: RecyclerView.RecycledViewPool,
    shelfAdapter: SuperNiceDelegateAdapter,
    saveShelfRecyclerState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    shelfRecyclerState: (Pair<Int, CharSequence>) -> Parcelable?,
    onRecyclerReady: (RecyclerView) -> Unit = IgnoreRecyclerAction,
    onItemsChange: (List<Any>) -> Unit = IgnoreItemsAction
) {
    // Saves scroll state when the view tree's lifecycle owner is destroyed, which can happen while
    // the shelf is still attached. It uses the captured layoutManager, the same one set on
    // shelfRecycler below.
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The key is read at save time, so it takes the holder's current position and the
            // title it holds then. For example, a shelf titled Deals at position 4 is stored under
            // (4, Deals).
            val key = adapterDelegate.absoluteAdapterPosition to adapterDelegate.item.title
            saveShelfRecyclerState(key, layoutManager.onSaveInstanceState())
        }
    }
    // Looks up the inner RecyclerView with id recycler in the inflated item_shelf view. Every
    // later step works on this one view.
    val shelfRecycler = adapterDelegate.findViewById<RecyclerView>(R.id.recycler)

    with(shelfRecycler) {
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back its own state restoration until the
        // adapter has items, so a pending scroll position is not applied to an empty list.
        adapter = shelfAdapter.apply {
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        setLayoutManager(layoutManager)
        // With a shared pool, item views scrolled out of one shelf can be reused in another.
        setRecycledViewPool(viewPool)

        // This runs last so the configurator gets a recycler that already has its adapter, layout
        // manager and pool. It runs once per holder, which matters because addItemDecoration and
        // attachToRecyclerView add to the recycler rather than replace what is there.
        onRecyclerReady(this)
    }
    // On each bind the span update comes first, then the new items, then any saved state for this
    // (position, title) key. If getScrollState returns null, nothing is restored and the layout
    // manager keeps its current scroll.
    adapterDelegate.onBind {
        // Only GridSpanUpdater acts on this call, and it reads the bound item rather than the list
        // passed here.
        onItemsChange(it)
        shelfAdapter.setItems(adapterDelegate.item.items)
        val key = adapterDelegate.absoluteAdapterPosition to adapterDelegate.item.title
        shelfRecyclerState(key)?.let { state ->
            shelfRecycler.layoutManager?.onRestoreInstanceState(state)
        }
    }
    // The observer is added on attach and removed on detach, so only shelves on screen save their
    // state when the lifecycle is destroyed.
    adapterDelegate.onViewAttachedToWindow {
        adapterDelegate.itemView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }
    adapterDelegate.onViewDetachedFromWindow {
        adapterDelegate.itemView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }
    // Saves state under the key of the item the holder is leaving, so the next bind of that
    // position and title, in any holder, can restore it.
    adapterDelegate.onUnbind {
        val key = adapterDelegate.absoluteAdapterPosition to adapterDelegate.item.title
        saveShelfRecyclerState(key, shelfRecycler.layoutManager?.onSaveInstanceState())
    }
}
