/*
 * Decides where extra-element items go into the gallery adapter as the central page changes. There
 * is a first-look slot and a second-look slot, each filled once per saved state. After those, a
 * spaced slot is filled while scrolling forward, once enough pages separate it from the last
 * inserted item. attach restores the saved look flags on an io thread and merges them on the
 * handler, and detach cancels pending work and saves the flags. Insertions are posted to the
 * handler, and positionMetadata tracks the last inserted item by position and id so later checks
 * survive shifts in the adapter.
 */
package mobi.garlavel.gallery_new.extraElements.state

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel
import mobi.garlavel.orm.dao.FrequencyStateDao
import mobi.garlavel.orm.model.FrequencyState
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * Inserts extra-element items into the gallery: once each at the first-look and second-look spots,
 * then at most one per itemsBetweenElements pages while scrolling forward. Which looks were shown
 * is saved per gallery save id (the gallery's save-id provider's).
 */
class NewFrequencyExtraElementItemsManager(
    private val extraElementsProvider: ExtraElementsProviderInterface,
    private val viewedElementsViewModel: ViewedElementsViewModel,
    private val galleryAdapterItemsDelegate: AdapterItemDelegate,
    private val frequencyStateDao: FrequencyStateDao,
    private val trackingValueProvider: TrackingValueProvider,
    private val galleryStateSaveId: () -> String,
    private val weakHandler: WeakHandler,
    firstLook: Int,
    secondLook: Int,
    private val itemsBetweenElements: Int
) : ExtraElementItemsManagerInterface {

    /**
     * Mutable record of where the last inserted extra-element item sits; equality and hashing use
     * both fields.
     */
    private class ItemPositionMetadata(var position: Int, var itemId: Long) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemPositionMetadata) return false

            if (position != other.position) return false
            if (itemId != other.itemId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + itemId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ItemPositionMetadata(position=$position, itemId=$itemId)"
        }
    }

    private enum class PositionStatus {
        POSITION_OK,
        POSITION_NEEDS_UPDATE
    }

    companion object {
        const val NO_POSITION = -1
    }

    /**
     * Null until attach; while it is null, the first-look and second-look steps show nothing.
     */
    private var frequencyState: FrequencyState? = null
    /**
     * True from the moment an insertion is posted until it runs, and blocks further spaced
     * insertions meanwhile.
     */
    private var elementPending = false
    /**
     * True once an item is inserted, until updateExtraElement reports it as viewed.
     */
    private var elementInserted = false
    /**
     * Both look values become indices by subtracting one: with firstLook 5 the index is 4, which
     * matches the 1-based page number 4 (position 3) and is also the insertion index.
     */
    private val firstLookIndex = (firstLook - 1)
    private val secondLookIndex = (secondLook - 1)
    private val disposables = CompositeDisposable()

    /**
     * A single shared instance, mutated in place; NO_POSITION and NO_ID mean nothing has been
     * inserted yet.
     */
    private val positionMetadata =
        ItemPositionMetadata(
            position = NO_POSITION,
            itemId = RecyclerView.NO_ID
        )

    override fun attach() {
        // A fresh state is made only when none exists, so flags set before a reattach are kept.
        if (frequencyState == null) {
            frequencyState =
                FrequencyState(
                    galleryStateSaveId()
                )
        }
        // Loads the saved state off the main thread and hands it back through the handler, so the
        // merge runs on the handler's thread; the subscription is held in disposables so detach
        // can cancel it.
        frequencyStateDao.getByGalleryId(galleryStateSaveId())
            .subscribeOn(Schedulers.io())
            .subscribe({ restoredState -> weakHandler.post { applyRestoredState(restoredState) } }, ::logRestoreError)
            .addToDisposable(disposables)
    }

    override fun detach() {
        // Drops queued insertions and pending restore callbacks before saving, so none of them
        // runs after detach.
        weakHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        // The save is not added to disposables, so the clear above does not cancel it; errors go
        // to SoftAssert.
        frequencyState?.let { state ->
            frequencyStateDao.insert(state)
                .subscribeOn(Schedulers.io())
                .subscribe(::onDetachComplete, ::logDetachError)
        }
    }

    override fun onCentralPageChanged(
        galleryAdapter: GalleryAdapter,
        oldPosition: Int,
        position: Int
    ) {
        // Nothing is placed when the provider has no elements.
        if (!extraElementsProvider.hasElements()) return
        // Equal positions count as not forward, so spaced insertion is skipped for them.
        val scrollingForward = oldPosition < position
        onPositionChanged(position, scrollingForward)
    }

    private fun onDetachComplete() {
        // Nothing to do once the state is saved
    }

    private fun logRestoreError(throwable: Throwable) = SoftAssert.fail(throwable)

    private fun logDetachError(throwable: Throwable) = SoftAssert.fail(throwable)

    /**
     * Merges by OR: a look flag already true in memory stays true, so a look shown before the
     * saved state arrived is not shown again.
     */
    private fun applyRestoredState(restoredState: FrequencyState) {
        var newState = restoredState
        if (frequencyState?.firstLook == true) {
            newState = newState.copy(firstLook = true)
        }
        if (frequencyState?.secondLook == true) {
            newState = newState.copy(secondLook = true)
        }
        frequencyState = newState
    }

    private fun onPositionChanged(position: Int, scrollingForward: Boolean) {
        // 1-based page number, compared with the look indices and used as the spaced insertion
        // index.
        val currentPositionNumerated = position + 1
        // Re-finds the last inserted item if other items shifted it, before the slot checks read
        // its position.
        if (checkPositionStatus() == PositionStatus.POSITION_NEEDS_UPDATE) {
            positionMetadata.position = getPositionOfItem()
        }
        if (currentPositionNumerated == firstLookIndex) {
            showFirstLookElement()
        } else if (currentPositionNumerated == secondLookIndex) {
            showSecondLookElement()
        } else {
            updateExtraElement(position, currentPositionNumerated, scrollingForward)
        }
    }

    /**
     * Without a recorded id the stored position is kept; otherwise the adapter looks the item up
     * by id.
     */
    private fun getPositionOfItem(): Int {
        return if (positionMetadata.itemId == RecyclerView.NO_ID) {
            positionMetadata.position
        } else {
            galleryAdapterItemsDelegate.getPositionByItemId(positionMetadata.itemId)
        }
    }

    /**
     * Returns OK only when the adapter item at the stored position is an extra-element item with
     * the stored id; any other item there means the inserted item moved.
     */
    private fun checkPositionStatus(): PositionStatus {
        return if (positionMetadata.position == NO_POSITION) {
            // Element wasn't inserted yet, so we have nothing to check
            PositionStatus.POSITION_OK
        } else {
            val insertedItem = galleryAdapterItemsDelegate.getAdapterItem(positionMetadata.position)
            if (insertedItem is GalleryAdapterExtraElementItem) {
                if (insertedItem.id == positionMetadata.itemId) {
                    PositionStatus.POSITION_OK
                } else {
                    PositionStatus.POSITION_NEEDS_UPDATE
                }
            } else {
                PositionStatus.POSITION_NEEDS_UPDATE
            }
        }
    }

    private fun showFirstLookElement() {
        // The return leaves the whole method, so an already shown look is not repeated; the flag
        // is set even when the provider had no element to show.
        frequencyState?.also { state ->
            if (state.firstLook) return
            showElementAt(firstLookIndex)
            frequencyState = state.copy(firstLook = true)
        }
    }

    private fun showSecondLookElement() {
        frequencyState?.also { state ->
            if (state.secondLook) return
            showElementAt(secondLookIndex)
            frequencyState = state.copy(secondLook = true)
        }
    }

    private fun updateExtraElement(
        currentPosition: Int,
        currentPositionNumerated: Int,
        scrollingForward: Boolean
    ) {
        // Spacing example with itemsBetweenElements 10 and the last item at index 15: page 25
        // gives nearestPosition 15 and is blocked, while page 26 gives 16 and inserts at index 26.
        val nearestPosition = currentPositionNumerated - itemsBetweenElements
        var showElement: Boolean = !elementPending
        // No spaced insertion happens at or before the second-look index, nor before
        // itemsBetweenElements pages.
        if (currentPositionNumerated <= secondLookIndex) showElement = false
        if (currentPositionNumerated < itemsBetweenElements) showElement = false
        if (positionMetadata.position > NO_POSITION && positionMetadata.position >= nearestPosition) {
            showElement = false
        }
        // Once the current page is at or past the inserted item, that item is reported as viewed;
        // if the provider removes it, its type is recorded. Clearing elementInserted keeps it from
        // being reported again.
        if (positionMetadata.position >= 0 && positionMetadata.position <= currentPosition && elementInserted) {
            val extraElementItem =
                galleryAdapterItemsDelegate.getAdapterItem(positionMetadata.position) as GalleryAdapterExtraElementItem
            val oldExtraElement = extraElementItem.extraElement

            if (oldExtraElement != null) {
                if (extraElementsProvider.removeViewedElement(trackingValueProvider, oldExtraElement)) {
                    viewedElementsViewModel.putViewedElement(oldExtraElement.type)
                }
            }
            elementInserted = false
        }
        // Spaced items are added only when scrolling forward; backward moves still run the viewed
        // check above.
        if (showElement && scrollingForward) {
            showElementAt(currentPositionNumerated)
        }
    }

    /**
     * If the provider returns no element, nothing is posted and elementPending stays as it was.
     */
    private fun showElementAt(position: Int) {
        val extraElement = extraElementsProvider.getElementToShow(trackingValueProvider)
        if (extraElement != null) {
            elementPending = true

            // Posted at the front of the handler queue so the insertion runs before other queued
            // messages.
            weakHandler.postAtFrontOfQueue {
                insertElementItem(extraElement, position)
            }
        }
    }

    private fun insertElementItem(
        extraElement: ExtraElement,
        position: Int
    ) {
        val item = GalleryAdapterExtraElementItem(extraElement)
        // Records the new item's position and id for later shift checks, then moves from pending
        // to inserted.
        galleryAdapterItemsDelegate.insertExtraElementItem(position, item)
        positionMetadata.position = position
        positionMetadata.itemId = item.id
        elementPending = false
        elementInserted = true
    }
}
