/*
 * Imports still images and GIFs. accepts admits a source whose MIME type is an image or a GIF.
 * importSource works out the actual type, asking the ContentResolver for content URIs, and shows a
 * PictureDialog with either the GIF or the still-image choices. Each choice carries a
 * StudioPublish.ContentType as its source action. A canceled dialog and an activity result with
 * request code 13 both report to the shared ImportStateController, which moves to cancel, complete
 * or fail.
 */
package mobi.garlavel.studio.export.importers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import co.milavia.bricks.extras.utils.mime.MimeTypeUtils;
import common.android.util.parcel.EnumCreator;
import common.android.util.parcel.EnumParcels;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.studio.export.Importer;
import mobi.garlavel.studio.export.dialog.PictureDialog;
import mobi.garlavel.studio.export.importers.state.ImportStateController;
import mobi.garlavel.studio.publish.StudioPublish;

public final class PictureImporter implements Importer {

    public static final Companion Companion = new Companion(null);

    private final FragmentActivity activity;
    private final DialogInterface.OnCancelListener cancelListener;
    private final ImportStateController importStateController;

    /**
     * Choices offered for a GIF, each pairing a title string resource with the content type passed
     * on as the source action. They are Parcelable so the dialog arguments can carry them.
     */
    public enum GifDialogItem implements PictureDialog.Item {
        CAPTION(R.string.studio_export_to_gif_caption_editor, StudioPublish.ContentType.GIF_CAPTION),
        UPLOAD(R.string.studio_export_to_upload_gif, StudioPublish.ContentType.GIF);

        public static final Companion Companion = new Companion(null);
        /**
         * Parcelable requires CREATOR to read the items back. It must stay consistent with
         * EnumParcels.writeEnum in writeToParcel.
         */
        public static final Parcelable.Creator<GifDialogItem> CREATOR = new EnumCreator<>(GifDialogItem.class);
        private final StudioPublish.ContentType source;
        private final int titleRes;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        private GifDialogItem(int titleRes, StudioPublish.ContentType source) {
            this.titleRes = titleRes;
            this.source = source;
        }

        @Override
        public int describeContents() {
            return PictureDialog.Item.super.describeContents();
        }

        @Override
        public StudioPublish.ContentType getSourceAction() {
            return this.source;
        }

        @Override
        public int getTitle() {
            return this.titleRes;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            EnumParcels.writeEnum(dest, this);
        }
    }

    /**
     * Choices offered for a still image. values() returns them in declaration order (caption,
     * meme, upload), and that is the order handed to the dialog.
     */
    public enum ImageDialogItem implements PictureDialog.Item {
        CAPTION(R.string.studio_export_to_caption_editor, StudioPublish.ContentType.PHOTO_CAPTION),
        MEME(R.string.studio_export_to_meme_editor, StudioPublish.ContentType.MEME),
        UPLOAD(R.string.studio_export_to_upload_image, StudioPublish.ContentType.IMAGE);

        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<ImageDialogItem> CREATOR = new EnumCreator<>(ImageDialogItem.class);
        private final StudioPublish.ContentType source;
        private final int titleRes;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        private ImageDialogItem(int titleRes, StudioPublish.ContentType source) {
            this.titleRes = titleRes;
            this.source = source;
        }

        @Override
        public int describeContents() {
            return PictureDialog.Item.super.describeContents();
        }

        @Override
        public StudioPublish.ContentType getSourceAction() {
            return this.source;
        }

        @Override
        public int getTitle() {
            return this.titleRes;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            EnumParcels.writeEnum(dest, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PictureImporter(FragmentActivity activity, ImportStateController importStateController) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(importStateController, "importStateController");
        this.activity = activity;
        this.importStateController = importStateController;
        // One listener instance is shared by both dialog kinds, so any cancel reaches the same
        // state controller.
        this.cancelListener = new PictureDialogCancelListener(this);
    }

    // Gives the cancel listener access to the state controller.
    public static final ImportStateController getImportStateController(PictureImporter importer) {
        return importer.importStateController;
    }

    private final void showDialog(DialogFragment dialog, String tag) {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Dismiss a dialog already shown under the same tag before showing the new one.
        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            DialogFragment previousDialog = (DialogFragment) fragment;
            previousDialog.dismissAllowingStateLoss();
            // Running the pending transactions makes the dismissal take effect at once, so the tag
            // is free before the new dialog is shown.
            supportFragmentManager.executePendingTransactions();
        }
        Lifecycle lifecycle = this.activity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "activity.lifecycle");
        // If the activity is not yet resumed, the new dialog is not shown at all.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            dialog.show(supportFragmentManager, tag);
        }
        // This commits the show immediately rather than on a later frame.
        supportFragmentManager.executePendingTransactions();
    }

    private final void showGifDialog(Uri uri) {
        // The GIF and still-image dialogs use separate tags, so opening one never dismisses the
        // other.
        showDialog(PictureDialog.Companion.newInstance(uri, GifDialogItem.values(), this.cancelListener), "gif_dialog");
    }

    private final void showStaticPictureDialog(Uri uri) {
        showDialog(PictureDialog.Companion.newInstance(uri, ImageDialogItem.values(), this.cancelListener), "static_pic_dialog");
    }

    @Override
    public boolean accepts(ExternalSource externalSource) {
        Intrinsics.checkNotNullParameter(externalSource, "externalSource");
        String mimeType = externalSource.mimeType;
        Intrinsics.checkNotNullExpressionValue(mimeType, "externalSource.mimeType");
        // Both image and GIF types are accepted here; importSource decides which dialog to show.
        return MimeTypeUtils.isImage(mimeType) || MimeTypeUtils.isGif(mimeType);
    }

    @Override
    public void clear() {
        Importer.super.clear();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    @Override
    public void importSource(ExternalSource externalSource) {
        Intrinsics.checkNotNullParameter(externalSource, "externalSource");
        // The source's imageUrl is the location that both dialogs receive.
        Uri uri = Uri.parse(externalSource.imageUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // For a content URI the provider's reported type takes precedence over the source's
        // mimeType. For example, a provider type of image/gif leads to the GIF dialog even if
        // mimeType says image/jpeg. For other schemes, mimeType is used as given.
        String type = TextUtils.equals(uri.getScheme(), "content") ? this.activity.getContentResolver().getType(uri) : externalSource.mimeType;
        // A null type, which the ContentResolver can return, falls back to the still-image dialog.
        // The test is a substring match, so "image/gif" selects the GIF dialog.
        if (type == null || !type.contains("gif")) {
            showStaticPictureDialog(uri);
        } else {
            showGifDialog(uri);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 13 belongs to this importer; false tells the caller that the result
        // was not handled here.
        if (requestCode != 13) {
            return false;
        }
        // Any code other than RESULT_OK and RESULT_CANCELED, including custom user codes, counts
        // as failure.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_CANCELED) {
                this.importStateController.fail();
            } else {
                this.importStateController.cancel();
            }
        } else {
            this.importStateController.complete();
        }
        // Once the request code matches, the result counts as handled for every result code.
        return true;
    }
}

/** The picture dialog closed with no choice: the import is canceled. */
final class PictureDialogCancelListener implements DialogInterface.OnCancelListener {
    private final PictureImporter importer;

    PictureDialogCancelListener(PictureImporter importer) {
        this.importer = importer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A canceled picture dialog moves the shared state controller to canceled, the same state
        // that RESULT_CANCELED leads to in onActivityResult.
        PictureImporter.getImportStateController(importer).cancel();
    }
}
