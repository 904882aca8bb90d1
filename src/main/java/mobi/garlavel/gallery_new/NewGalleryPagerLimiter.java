/*
 * Limits how far back the gallery pager can scroll and frees memory held by items left far behind
 * the current position. trimMemory walks adapter positions from the stored data border up to a
 * cutoff and asks the adapter to trim each one. Along the way it counts trimmed ads, and for each
 * content item it checks the adapter for another item with the same content id before trimming the
 * shared content data. The left border lives in a GalleryPositionLimits object and is copied onto
 * the fragment's pager. restoreState updates only that object, so restorePagerState must follow it
 * to reach the pager.
 */
package mobi.garlavel.gallery_new;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.rx.LoggingConsumersKt;
import co.milavia.bricks.utils.RxUtilsKt;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.state.data.GalleryPositionLimits;

@GalleryScope
public class NewGalleryPagerLimiter implements PagerLimiter {

	/**
	 * Gap between the last trimmed index and the new left border: trimMemory(100) gives a cutoff
	 * of 65, so indexes up to 60 are trimmed.
	 */
	public static final int DEFAULT_VIEW_OFFSET = 5;
	private final NewGalleryFragment fragment;
	private final GalleryPositionLimits limits;
	private final GalleryContentData contentData;

	@Inject
	public NewGalleryPagerLimiter(NewGalleryFragment fragment, GalleryContentData contentData) {
		this.fragment = fragment;
		limits = new GalleryPositionLimits();
		this.contentData = contentData;
	}

	/**
	 * True only for a different content item with the same contentId; the identity check stops an
	 * item from matching itself.
	 */
	private static boolean isDuplicateContent(GalleryAdapterContentItem contentItem, GalleryAdapterItem adapterItem) throws Exception {
		return TextUtils.equals(adapterItem.type, "TYPE_CONTENT") && contentItem != adapterItem && TextUtils.equals(contentItem.contentId, ((GalleryAdapterContentItem) adapterItem).contentId);
	}

	/**
	 * Trims the shared content data only when no other adapter item still uses the id; a duplicate
	 * leaves the data in place and reports a soft failure.
	 */
	private void trimIfDuplicate(GalleryAdapterContentItem contentItem, Boolean hasAnyDuplicate) throws Exception {
		if (!hasAnyDuplicate) {
			contentData.trimContent(contentItem.contentId);
		} else {
			SoftAssert.fail("content duplicate found");
		}
	}

	private void setLeftBorderPosition(int position) {
		limits.setLeftBorder(position);
		fragment.pager.setLeftLimitPosition(position);
	}

	@SuppressLint("CheckResult")
	private void checkDuplicates(GalleryAdapterContentItem contentItem) {
		// any() yields one boolean for the whole item list, errors in the check go to the debug
		// error consumer, and the returned subscription is not kept.
		RxUtilsKt.observableFromNullableIterable(fragment.adapter.getItems())
				.any(adapterItem -> isDuplicateContent(contentItem, adapterItem))
				.subscribe(hasAnyDuplicate -> trimIfDuplicate(contentItem, hasAnyDuplicate), LoggingConsumersKt.getDEBUG_ERROR_CONSUMER());
	}

	@Override
	public void reset() {
		// Clears only the stored limits; the pager keeps its current limit until restorePagerState
		// or a later trim.
		resetTrimmedAd();
		resetLeftBorder();
	}

	@Override
	public void restoreState(GalleryPositionLimits limits) {
		// Copies the values into this instance's own limits object; the pager is not touched here.
		this.limits.setLeftBorder(limits.getLeftBorder());
		this.limits.setTrimmedAdCount(limits.getTrimmedAdCount());
	}

	@Override
	public void trimMemory(int position) {
		// Items within 35 positions before the given one are kept
		position -= 35;
		// Nothing is trimmed until the cutoff passes the current border, e.g. border 20 and a call
		// with 50 gives a cutoff of 15 and returns.
		if (position <= limits.getLeftBorder()) {
			return;
		}
		// A negative data border skips the loop, but the border still moves to the cutoff.
		int index = limits.getLeftDataBorder();
		if (index >= 0) {
			for (int end = position - NewGalleryPagerLimiter.DEFAULT_VIEW_OFFSET; index <= end; index++) {
				// Returns without advancing the border; items already trimmed in this call stay
				// trimmed.
				if (index >= fragment.adapter.getCount()) {
					Assert.fail("Incorrect trim index");
					return;
				}
				// The item is read before the adapter trims it so that its type can still be
				// checked afterwards.
				GalleryAdapterItem item = fragment.getAdapterItem(index);

				fragment.adapter.trimMemory(index);

				if (item != null) {
					switch (item.type) {
						case "TYPE_CONTENT":
							checkDuplicates((GalleryAdapterContentItem) item);
							break;
						case "TYPE_AD":
							// This count is later subtracted from the border by trimSavedAd.
							limits.setTrimmedAdCount(limits.getTrimmedAdCount() + 1);
							break;
					}
				}
			}
		}
		setLeftBorderPosition(position);
	}

	@Override
	public void trimSavedAd() {
		int adCount = limits.getTrimmedAdCount();
		if (adCount > 0) {
			// Removes the saved ad at the front once per trimmed ad, e.g. border 20 with 3 trimmed
			// ads removes three and moves the border to 17; the count itself is not reset here.
			for (int i = 0; i < adCount; i++) {
				fragment.adapter.clearSavedAdAt(0);
			}
		}
		int leftLimit = limits.getLeftBorder();
		leftLimit -= adCount;
		setLeftBorderPosition(leftLimit);
	}

	@NonNull
	@Override
	public GalleryPositionLimits getGalleryPositionLimits() {
		return limits;
	}

	@Override
	public void init() {
		// Sets the pager limit directly, without writing it into the limits object.
		fragment.pager.setLeftLimitPosition(-35);
	}

	@Override
	public void resetLeftBorder() {
		limits.resetLeftBorder();
	}

	@Override
	public void resetTrimmedAd() {
		limits.resetTrimmedAd();
	}

	@Override
	public void restorePagerState() {
		fragment.pager.setLeftLimitPosition(limits.getLeftBorder());
	}
}
