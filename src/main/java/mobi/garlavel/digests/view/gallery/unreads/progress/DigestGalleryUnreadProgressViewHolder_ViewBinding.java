/*
 * Binds one view holder's unread-progress ViewStub to the layout view passed in, and later clears
 * that reference. The constructor looks the stub up by resource id and fails if it is missing or
 * is not a ViewStub. unbind may run only once: a second call finds the target already null and
 * throws.
 */
package mobi.garlavel.digests.view.gallery.unreads.progress;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestGalleryUnreadProgressViewHolder_ViewBinding implements Unbinder {
    private DigestGalleryUnreadProgressViewHolder target;

    public DigestGalleryUnreadProgressViewHolder_ViewBinding(DigestGalleryUnreadProgressViewHolder digestGalleryUnreadProgressViewHolder, View view) {
        this.target = digestGalleryUnreadProgressViewHolder;
        digestGalleryUnreadProgressViewHolder.unreadProgressViewStub = (ViewStub) Utils.findRequiredViewAsType(view, R.id.unreadProgressViewStub, "field 'unreadProgressViewStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        // The target being null is the only marker that unbind has already run.
        DigestGalleryUnreadProgressViewHolder digestGalleryUnreadProgressViewHolder = this.target;
        if (digestGalleryUnreadProgressViewHolder != null) {
            this.target = null;
            digestGalleryUnreadProgressViewHolder.unreadProgressViewStub = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
