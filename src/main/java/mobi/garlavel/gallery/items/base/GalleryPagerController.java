/*
 * Lets the gallery drive its pager through one interface, whatever view does the paging: position,
 * adapter, offscreen limit, scroll borders and touch switches. Implementations hand back their
 * paging view through getView.
 */
package mobi.garlavel.gallery.items.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.adapter.GalleryAdapter;

/**
 * The gallery's pager, whatever view pages it: the current item, the adapter, touches and the
 * limits of the scroll.
 */
public interface GalleryPagerController {

    int getCurrentItem();

    void setCurrentItem(int itemNumber, boolean smoothScroll);

    void setOffscreenPageLimit(int limit);

    int getOffscreenPageLimit();

    boolean isHapticFeedbackEnabled();

    /**
     * The default sends the haptic feedback through the view from getView, so implementations need
     * only supply that view.
     */
    default boolean performHapticFeedback(int feedbackConstant) {
        return getView().performHapticFeedback(feedbackConstant);
    }

    void setVisibility(int visibility);

    void invalidate();

    ViewGroup getView();

    void setAdapter(@NonNull GalleryAdapter adapter);

    void destroy();

    void setBottomBorderLimitPosition(int bottomBorderLimitPosition);

    void setTargetStartPosition(int startScrollPosition, int targetPosition);

    void setRightBorderLimitPosition(int horizontalPosition);

    void enableScrolling(boolean enable);

    void setEnableTouches(boolean enabled);
}
