/*
 * Fills the image holder's content ImageView and progress view from the inflated layout, and
 * clears them again on unbind. The constructor looks up each id as a required view, so a missing
 * id or a wrong view type fails at bind time rather than later.
 */
package mobi.garlavel.messenger.ui.fileviewer.image;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ImageFileMessageViewerViewController$ViewHolder_ViewBinding implements Unbinder {
    private ImageFileMessageViewerViewController.ViewHolder viewHolder;

    public ImageFileMessageViewerViewController$ViewHolder_ViewBinding(ImageFileMessageViewerViewController.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.mContent = Utils.findRequiredViewAsType(view, R.id.content, "field 'mContent'", ImageView.class);
        viewHolder.mProgressBar = Utils.findRequiredView(view, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind() {
        ImageFileMessageViewerViewController.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            // A second unbind throws, because the first one already dropped the holder reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before nulling the fields makes any later unbind hit the check
        // above.
        this.viewHolder = null;
        viewHolder.mContent = null;
        viewHolder.mProgressBar = null;
    }
}
