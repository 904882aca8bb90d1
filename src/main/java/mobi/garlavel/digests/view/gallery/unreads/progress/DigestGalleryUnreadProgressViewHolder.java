package mobi.garlavel.digests.view.gallery.unreads.progress;

import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import core.ui.list.view.holder.base.ContainerViewHolder;

import mobi.garlavel.R;

/**
 * A digest gallery's page of the unread progress: the stub the progress bar is inflated into.
 */
public final class DigestGalleryUnreadProgressViewHolder extends ContainerViewHolder {
    @BindView(R.id.unreadProgressViewStub)
    public ViewStub unreadProgressViewStub;

    public DigestGalleryUnreadProgressViewHolder(View view) {
        super(view);
    }
}
