/*
 * Connects a DigestItemViewHolder to its inflated item layout. The constructor fills each of the
 * holder's view fields by resource id and puts click listeners on the root and retry views,
 * keeping those two views so the listeners can be removed later. A missing view or a view of the
 * wrong type makes construction fail. unbind reverses all of this once; calling it again throws.
 */
package mobi.garlavel.digests.view.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses the null to detect a repeated call.
     */
    private DigestItemViewHolder target;
    /**
     * Kept only so unbind can detach the listener on the root view.
     */
    private View rootClickView;
    private View retryClickView;

    public DigestItemViewHolder_ViewBinding(DigestItemViewHolder digestItemViewHolder, View view) {
        this.target = digestItemViewHolder;
        // The root view is both the root field and the click target for onDigestClicked, so it is
        // looked up once and then cast to ViewGroup.
        View findRequiredView = Utils.findRequiredView(view, R.id.digestItemRoot, "field 'root' and method 'onDigestClicked'");
        digestItemViewHolder.root = (ViewGroup) Utils.castView(findRequiredView, R.id.digestItemRoot, "field 'root'", ViewGroup.class);
        this.rootClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DigestItemRootClickListener(this, digestItemViewHolder));
        digestItemViewHolder.background = (ImageView) Utils.findRequiredViewAsType(view, R.id.digestItemImage, "field 'background'", ImageView.class);
        digestItemViewHolder.newBadge = Utils.findRequiredView(view, R.id.digestItemNewBadge, "field 'newBadge'");
        digestItemViewHolder.unreadsBadge = (TextView) Utils.findRequiredViewAsType(view, R.id.digestItemUnreadsBadge, "field 'unreadsBadge'", TextView.class);
        digestItemViewHolder.title = (TextView) Utils.findRequiredViewAsType(view, R.id.digestItemTitle, "field 'title'", TextView.class);
        digestItemViewHolder.smilesCount = (TextView) Utils.findRequiredViewAsType(view, R.id.digestItemSmilesCount, "field 'smilesCount'", TextView.class);
        digestItemViewHolder.commentsCount = (TextView) Utils.findRequiredViewAsType(view, R.id.digestItemCommentsCount, "field 'commentsCount'", TextView.class);
        digestItemViewHolder.commentators = (TextView) Utils.findRequiredViewAsType(view, R.id.digestItemCommentators, "field 'commentators'", TextView.class);
        digestItemViewHolder.progressGroup = (ViewGroup) Utils.findRequiredViewAsType(view, R.id.digestItemProgress, "field 'progressGroup'", ViewGroup.class);
        digestItemViewHolder.errorGroup = (ViewGroup) Utils.findRequiredViewAsType(view, R.id.digestItemError, "field 'errorGroup'", ViewGroup.class);
        // The retry view goes into no holder field; it is only a click target that forwards to
        // onRetryClicked.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.digestItemRetry, "method 'onRetryClicked'");
        this.retryClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DigestItemRetryClickListener(this, digestItemViewHolder));
    }

    @Override
    public void unbind() {
        DigestItemViewHolder digestItemViewHolder = this.target;
        if (digestItemViewHolder != null) {
            this.target = null;
            digestItemViewHolder.root = null;
            digestItemViewHolder.background = null;
            digestItemViewHolder.newBadge = null;
            digestItemViewHolder.unreadsBadge = null;
            digestItemViewHolder.title = null;
            digestItemViewHolder.smilesCount = null;
            digestItemViewHolder.commentsCount = null;
            digestItemViewHolder.commentators = null;
            digestItemViewHolder.progressGroup = null;
            digestItemViewHolder.errorGroup = null;
            // Removing the listeners stops these views from keeping the binding and the holder
            // reachable after release.
            this.rootClickView.setOnClickListener(null);
            this.rootClickView = null;
            this.retryClickView.setOnClickListener(null);
            this.retryClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
