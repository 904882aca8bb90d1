package mobi.garlavel.social.share;

import android.os.Parcelable;

/**
 * What a share was made of (a content, a comment, a link), carried through the share screen in
 * its ShareContent so that the finished share is tracked against it.
 */
public abstract class ShareRefer implements Parcelable {
}
