/*
 * Opens Instagram's add-to-story screen with the content's file, sent to the Instagram app's
 * package.
 */
package mobi.garlavel.social.share.instagram;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareFiles;
import mobi.garlavel.social.share.ShareImageContent;

/** Puts the content's file on the user's Instagram story (the app's story editor opens with it). */
public class InstagramStoriesShareFragment extends FileShareFragment<ShareImageContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_instagram);
    }

    @Override
    protected void startShare(@Nullable Uri file) {
        // The file goes in as the intent's data with its MIME type from ShareFiles. The
        // read-permission flag lets Instagram open the file's URI. No text is added to this
        // intent.
        Intent intent = new Intent("com.instagram.share.ADD_TO_STORY")
                .setDataAndType(file, ShareFiles.mimeType(shareContent))
                .setPackage("com.instagram.android")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startShareActivity(intent);
    }
}
