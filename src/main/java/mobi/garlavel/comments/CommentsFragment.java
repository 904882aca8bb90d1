/*
 * Declares what a gallery drives on its comments panel: which content to show, optionally marking
 * one comment, opening its replies or starting an answer to it, plus the tracking parameters, the
 * keyboard timing, the reset, the visibility and the change listeners.
 */
package mobi.garlavel.comments;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.rest.content.Comment;

/**
 * The comments panel a gallery shows under its content (NewCommentsFragment, or
 * PagingLibraryCommentsFragment in the paging library experiment).
 */
public interface CommentsFragment {
    void setContent(@Nullable String contentId);

    /**
     * In NewCommentsFragment, showComment is marked in the list, and the two flags take effect
     * only when it is non-null.
     */
    void setContent(@Nullable String contentId, @Nullable Comment showComment, boolean isNeedOpenRepliesShowComment, boolean isNeedToStartReplying);

    void setTrackingFeedParamProvider(@Nullable TrackingValueProvider trackingValueProvider);

    void showKeyboardWithDelay(int delay);

    void q();

    void reset();

    void u(int duplicatedVisibility);

    void addCommentsChangeListener(NewCommentsChangeListener listener);

    void removeCommentsChangeListener(NewCommentsChangeListener listener);

    void setUserVisibleHint(boolean isVisibleToUser);
}
