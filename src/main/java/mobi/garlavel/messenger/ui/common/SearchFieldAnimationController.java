/*
 * Slides a search field, and the view below it when there is one, up by the height a
 * ViewHeightProvider reports or back to rest, with a 200 ms translation animation. attach must
 * come first, because move does nothing while no field or height provider is set. detach cancels
 * any running animations and drops the views. The injected helper and gallery provider take no
 * part in the movement.
 */
package mobi.garlavel.messenger.ui.common;

import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

/**
 * Messenger v1's animation of its search field in the toolbar: position 0 moves the field (and the
 * view that follows it) up over the toolbar while a search is typed, position 1 puts them back.
 */
public class SearchFieldAnimationController {

    /**
     * Over the toolbar: with a reported height of 56, move(0) sets translationY to -56 on both
     * views.
     */
    public static final int POSITION_OVER_TOOLBAR = 0;
    /**
     * Any position value other than 0 brings the views back to translationY 0, their laid-out
     * place.
     */
    public static final int POSITION_BELOW_TOOLBAR = 1;

    private static final long DURATION_MS = 200;

    private final MessengerToolbarHelper helper;
    private final GalleryViewProvider galleryViewProvider;

    @Nullable
    private View searchField;
    @Nullable
    private View followingView;
    @Nullable
    private ViewHeightProvider heightProvider;
    /**
     * Records only where the views were last sent; move compares against it to skip a repeat.
     */
    private int position = POSITION_BELOW_TOOLBAR;

    @Inject
    public SearchFieldAnimationController(MessengerToolbarHelper helper, GalleryViewProvider galleryViewProvider) {
        this.helper = helper;
        this.galleryViewProvider = galleryViewProvider;
    }

    public void attach(View searchField, @Nullable View followingView, ViewHeightProvider heightProvider) {
        this.searchField = searchField;
        this.followingView = followingView;
        this.heightProvider = heightProvider;
        // Sets the state without animating, so a move(POSITION_BELOW_TOOLBAR) right after attach
        // does nothing.
        position = POSITION_BELOW_TOOLBAR;
    }

    /** Moves to the position unless the field is there already. */
    public void move(int newPosition) {
        if (searchField == null || heightProvider == null || newPosition == position) {
            return;
        }
        position = newPosition;
        // The height is read again on each move, so a toolbar that changed size is followed.
        float translationY = newPosition == POSITION_OVER_TOOLBAR ? -heightProvider.getHeight() : 0f;
        animate(searchField, translationY);
        if (followingView != null) {
            animate(followingView, translationY);
        }
    }

    public int getPosition() {
        return position;
    }

    public void detach() {
        if (searchField != null) {
            // Cancelling leaves a view wherever its animation stopped; no translation is reset
            // here.
            searchField.animate().cancel();
        }
        if (followingView != null) {
            followingView.animate().cancel();
        }
        searchField = null;
        followingView = null;
        heightProvider = null;
    }

    private static void animate(View view, float translationY) {
        view.animate().translationY(translationY).setDuration(DURATION_MS).start();
    }
}
