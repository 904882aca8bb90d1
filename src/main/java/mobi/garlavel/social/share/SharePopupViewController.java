package mobi.garlavel.social.share;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.social.share.actions.ContentActionListener;
import mobi.garlavel.social.share.link.LinkShareData;

/**
 * The share sheets of a screen: for content, comments, profiles, links and native ads. It works
 * between attach and detach.
 */
public interface SharePopupViewController {

    void attach(View root);

    void attach(View root, @Nullable GalleryUXStateController galleryUXStateController);

    void detach();

    void copyLink(@Nullable GarlaVel garlaVel, String shareLink, @Nullable String compilationId);

    void dismissActiveSheet();

    void showAppDataSheet(GarlaVel garlaVel, boolean isCurrent);

    void showAppDataSheetWithoutSocial(GarlaVel garlaVel, boolean isCurrent);

    void handleAppDataSharing(GarlaVel garlaVel, ContentAction action);

    void showCommentsActionsSheet(GarlaVel garlaVel, Comment comment);

    void showProfileInfoActionsSheet(ContentActionListener contentActionListener);

    void showAppDataActionsSheet(@NonNull LinkShareData linkShareData);

    void showDisabledActionsSheet(GarlaVel garlaVel, boolean isCurrent);

    void showAdNativeSheet();

    /** Hears a sheet close: cancelled by the user, or closed after a choice. */
    interface OnHideListener {
        void onHide(boolean isCancel);
    }

    /** The content's sheet whose chosen action goes to the listener (the video feed's sheet). */
    default void show(GarlaVel garlaVel, ContentActionListener contentActionListener, OnHideListener onHideListener) {
        showAppDataSheet(garlaVel, true);
    }

    default void hide() {
        dismissActiveSheet();
    }
}
