/*
 * Keeps the gallery pager's left scroll limit and frees memory for pages left far behind the
 * current position. trimMemory walks adapter indices from the stored left data border up to the
 * new left key minus DEFAULT_VIEW_OFFSET, trims each one, counts trimmed ads, and checks each
 * trimmed content item for duplicates. A content item is dropped from the feed cache and content
 * data only if no other adapter item shares its content id. applyLeftLimit writes one value both
 * to the shared GalleryPositionLimits and to the fragment's pager scroll controller, so the stored
 * state and the pager stay in step. restoreState copies saved values in, and restorePagerState
 * pushes the stored border back to the pager.
 */
package mobi.garlavel.gallery;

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
public class GalleryPagerLimiter implements PagerLimiter {

    /**
     * Gap kept between the left key and the last trimmed index; trimming stops at leftKey - 5
     * inclusive.
     */
    public static final int DEFAULT_VIEW_OFFSET = 5;

    private final GalleryFragment fragment;
    private final GalleryPositionLimits positionLimits;
    private final GalleryContentData contentData;

    @Inject
    public GalleryPagerLimiter(GalleryFragment fragment, GalleryContentData contentData) {
        this.fragment = fragment;
        // Created once per instance; restoreState copies fields into it rather than replacing it,
        // so the object returned by getGalleryPositionLimits stays the same.
        this.positionLimits = new GalleryPositionLimits();
        this.contentData = contentData;
    }

    @NonNull
    @Override
    public GalleryPositionLimits getGalleryPositionLimits() {
        return positionLimits;
    }

    @Override
    public void init() {
        // Sets only the pager limit; the stored left border is not touched here and changes only
        // through applyLeftLimit or restoreState.
        fragment.pagerScrollController.setLeftLimitPosition(-35);
    }

    @Override
    public void reset() {
        resetTrimmedAd();
        resetLeftBorder();
    }

    @Override
    public void resetLeftBorder() {
        positionLimits.resetLeftBorder();
    }

    @Override
    public void resetTrimmedAd() {
        positionLimits.resetTrimmedAd();
    }

    @Override
    public void restorePagerState() {
        fragment.pagerScrollController.setLeftLimitPosition(positionLimits.getLeftBorder());
    }

    @Override
    public void restoreState(GalleryPositionLimits positionLimits) {
        this.positionLimits.setLeftBorder(positionLimits.getLeftBorder());
        this.positionLimits.setTrimmedAdCount(positionLimits.getTrimmedAdCount());
    }

    @Override
    public void trimMemory(int position) {
        // Example: position 50 gives leftKey 15; a later call with position 48 gives 13, which is
        // at or below the stored border 15 and returns at once.
        int leftKey = position - 35;
        // we already trimmed or skipped this
        if (leftKey <= positionLimits.getLeftBorder()) {
            return;
        }
        int leftDataBorder = positionLimits.getLeftDataBorder();

        // No data to trim.
        if (leftDataBorder < 0) {
            applyLeftLimit(leftKey);
            return;
        }

        // Example: leftDataBorder 8 and leftKey 15 trim indices 8, 9 and 10. With leftDataBorder
        // 12 the loop runs zero times and only the limit moves.
        for (int idx = leftDataBorder; idx <= leftKey - DEFAULT_VIEW_OFFSET; idx++) {
            // Stops the walk before asking the adapter for an index past its item count.
            if (idx >= fragment.galleryAdapter.getCount()) {
                // trimmed out of bounds. Incorrect real trim index in the adapter.
                Assert.fail("Incorrect trim index");
                return;
            }

            GalleryAdapterItem item = fragment.getAdapterItem(idx);
            fragment.galleryAdapter.trimMemory(idx);
            // trimmed content items are checked for duplicates, trimmed ads are counted
            if (item != null) {
                switch (item.type) {
                    case "TYPE_CONTENT":
                        // The cast relies on items of type TYPE_CONTENT being
                        // GalleryAdapterContentItem instances; other types are trimmed without
                        // further action.
                        checkDuplicates((GalleryAdapterContentItem) item);
                        break;
                    case "TYPE_AD":
                        // The count keeps growing across calls until resetTrimmedAd or
                        // restoreState replaces it.
                        positionLimits.setTrimmedAdCount(positionLimits.getTrimmedAdCount() + 1);
                        break;
                }
            }
        }

        // Applied even when the loop trimmed nothing, so the next call's early-return check sees
        // the new border.
        applyLeftLimit(leftKey);
    }

    @Override
    public void trimSavedAd() {
        // At least one ad was trimmed
        if (positionLimits.getTrimmedAdCount() > 0) {
            // Removes the saved ad at index 0 once per counted ad. The count is not changed by
            // this method.
            for (int i = 0; i < positionLimits.getTrimmedAdCount(); i++) {
                fragment.galleryAdapter.clearSavedAdAt(0);
            }
        }
        // Example: border 15 with 2 trimmed ads moves the limit to 13, which both the stored
        // border and the pager receive.
        applyLeftLimit(positionLimits.getLeftBorder() - positionLimits.getTrimmedAdCount());
    }

    private void applyLeftLimit(int limit) {
        positionLimits.setLeftBorder(limit);
        fragment.pagerScrollController.setLeftLimitPosition(limit);
    }

    @SuppressLint("CheckResult")
    private void checkDuplicates(GalleryAdapterContentItem checkedItem) {
        // Fire-and-forget: the subscription is not kept. any() stops at the first matching item,
        // and errors go to the debug error consumer.
        RxUtilsKt.observableFromNullableIterable(fragment.galleryAdapter.getItems())
                .any(item -> isDuplicateItem(checkedItem, item))
                .subscribe(isDuplicate -> onDuplicateResult(checkedItem, isDuplicate),
                        LoggingConsumersKt.getDEBUG_ERROR_CONSUMER());
    }

    private static boolean isDuplicateItem(GalleryAdapterContentItem checkedItem,
                                    GalleryAdapterItem item) throws Exception {
        // The type is checked before the cast, and the checked item itself is excluded by
        // identity, so only a different item with the same content id counts.
        return TextUtils.equals(item.type, "TYPE_CONTENT")
                && checkedItem != item
                && TextUtils.equals(checkedItem.contentId, ((GalleryAdapterContentItem) item).contentId);
    }

    private void onDuplicateResult(GalleryAdapterContentItem trimmedContentItem,
                                   Boolean isDuplicate) throws Exception {
        // A unique item is removed from both the feed cache and content data. If a duplicate is
        // found, only a soft assertion fires and the content stays.
        if (!isDuplicate) {
            fragment.getFeedCache().trim(trimmedContentItem.contentId);
            contentData.trimContent(trimmedContentItem.contentId);
        } else {
            SoftAssert.fail("content duplicate found");
        }
    }
}
