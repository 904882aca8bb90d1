/*
 * Connects the state controller's holder to its layout. It looks up the list, the progress view,
 * the report layout, its text and the try-again button, and sends try-again clicks to
 * onTryAgainClicked. unbind clears those fields and the click listener and throws if it is called
 * a second time.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SubscriptionsChooserStateViewController$ViewHolder_ViewBinding implements Unbinder {
    private SubscriptionsChooserStateViewController.ViewHolder target;

    /**
     * Held separately so unbind can remove the listener after the holder's field has been cleared.
     */
    private View tryAgainButton;

    public SubscriptionsChooserStateViewController$ViewHolder_ViewBinding(final SubscriptionsChooserStateViewController.ViewHolder target,
            View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subscriptions_list, "field 'mRecyclerView'", RecyclerView.class);
        // The progress view is kept as a plain View because only its visibility is changed.
        target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
        target.mReportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'mReportLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.tryAgain, "field 'mTryAgainButton' and method 'onTryAgainClicked'");
        target.mTryAgainButton = view;
        tryAgainButton = view;
        // Debounced, so a rapid double tap calls onTryAgainClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTryAgainClicked();
            }
        });
        target.mReportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'mReportText'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscriptionsChooserStateViewController.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressView = null;
        target.mReportLayout = null;
        target.mTryAgainButton = null;
        target.mReportText = null;

        tryAgainButton.setOnClickListener(null);
        tryAgainButton = null;
    }
}
